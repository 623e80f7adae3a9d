/*
 * Application-wide Dagger singleton component built from AppModule; it exposes the MyApplication
 * instance under the @ContextLife("Application") qualifier.
 */
package com.jalvivan.majiang.dragger.component;

import com.jalvivan.majiang.MyApplication;
import com.jalvivan.majiang.dragger.ContextLife;
import com.jalvivan.majiang.dragger.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    //Application中获取context的方法
    @ContextLife("Application")//用来取别名
    MyApplication getContext();
}
