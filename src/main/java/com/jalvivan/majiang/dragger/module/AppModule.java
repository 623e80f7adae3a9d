/*
 * Supplies the MyApplication passed to the constructor as a singleton binding under the
 * ContextLife("Application") qualifier.
 */
package com.jalvivan.majiang.dragger.module;

import com.jalvivan.majiang.MyApplication;
import com.jalvivan.majiang.dragger.ContextLife;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 一个全局的Module，或者说一个单例的Module，方便客户端调用Application对象
 */

@Module
public class AppModule {

    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    /**
     * Consumers must request MyApplication with the same ContextLife value to be matched to this
     * binding.
     */
    @Provides
    @Singleton
    @ContextLife("Application")
    MyApplication provideApplicationContext() {
        return application;
    }

}
