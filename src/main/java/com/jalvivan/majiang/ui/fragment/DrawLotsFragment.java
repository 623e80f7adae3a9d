/*
 * Runs a lot-drawing screen: lots are read once from the asset draw_lots.json, and tapping the
 * draw button, after a login check, plays a bundled sound and starts a GIF animation. The audio
 * player is given a main-looper handler, and a message with what 0 on it calls setContent, which
 * stops the GIF, picks a random lot and fills the four vertical text views and the overlay.
 * Tapping the background hides the overlay and brings back the draw button, and the open button
 * starts SignOffActivitiy with the drawn lot.
 */
package com.jalvivan.majiang.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseMvpFragment;
import com.jalvivan.majiang.bean.DrawLotsBean;
import com.jalvivan.majiang.ui.activity.LoginActivity;
import com.jalvivan.majiang.ui.activity.SignOffActivitiy;
import com.jalvivan.majiang.ui.activity.contract.CenterContract;
import com.jalvivan.majiang.ui.activity.presenter.CenterPresenter;
import com.jalvivan.majiang.utils.CommUtils;
import com.jalvivan.majiang.utils.TitleBarUtils;
import com.jalvivan.majiang.utils.audio.AudioPlayer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.Random;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class DrawLotsFragment extends BaseMvpFragment<CenterPresenter> implements CenterContract.View {

    private GifImageView iv_draw_lots_gif;

    private ImageView mIvDrawLots;
    private ImageView mIvDrawLotsGif;
    private TextView mTvDrawLot;
    private FrameLayout mFlDrawLotsContentLayout;
    private DrawLotsBean mDrawLotsBean;
    private TextView mTvVertical; //竖排
    private TextView mTvVertica2; //竖排
    private TextView mTvVertica3; //竖排
    private TextView mTvVertica4; //竖排
    private TextView mTvOpenDrawLots;
    private GifDrawable mGifDrawable;
    private int mRamdomIndex;
    private View mViewBg;
    private AudioPlayer audioPlayer;
    private Uri mLocalMusicUri;
    /**
     * Bound to the main looper so setContent, which touches views, runs on the UI thread whatever
     * thread posts the message.
     */
    private final MyHandler mHandler = new MyHandler(Looper.getMainLooper(), this);

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        final TitleBarUtils titleBarUtils = new TitleBarUtils(getActivity());
        titleBarUtils.setMiddleTitleText("抽签");
        titleBarUtils.seteTitleBgRes(0);
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setMiddleTextColor(Color.WHITE);

        titleBarUtils.getLeft_imageview().setVisibility(View.GONE);
        iv_draw_lots_gif = mRootView.findViewById(R.id.iv_draw_lots_gif);
        mIvDrawLots = mRootView.findViewById(R.id.iv_draw_lots);
        mIvDrawLotsGif = mRootView.findViewById(R.id.iv_draw_lots_gif);
        mTvDrawLot = mRootView.findViewById(R.id.tv_draw_lot);
        mFlDrawLotsContentLayout = mRootView.findViewById(R.id.fl_draw_lots_content_layout);
        mTvVertical = mRootView.findViewById(R.id.tv_vertical);
        mTvVertica2 = mRootView.findViewById(R.id.tv_vertica2);
        mTvVertica3 = mRootView.findViewById(R.id.tv_vertica3);
        mTvVertica4 = mRootView.findViewById(R.id.tv_vertica4);
        mTvOpenDrawLots = mRootView.findViewById(R.id.tv_open_draw_lots);
        mViewBg = mRootView.findViewById(R.id.view_bg);
        mTvOpenDrawLots.setOnClickListener(this);
        mTvDrawLot.setOnClickListener(this);
        mViewBg.setOnClickListener(this);
        // Parsed once at setup; setContent and the open button both index into this list, so it
        // must be loaded before either can run.
        mDrawLotsBean = JSON.parseObject(getJson(getActivity(), "draw_lots.json"), DrawLotsBean.class);
        audioPlayer = new AudioPlayer(getActivity(), mHandler);
        Log.d("size111111111111", "==" + mDrawLotsBean.getList().size());
        // Built from the package name and the raw resource id, so the sound is played from the app
        // package instead of a file.
        mLocalMusicUri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/raw/" + R.raw.longyin);

        try {
            // Stopping right after attaching leaves the GIF still until a draw starts it.
            mGifDrawable = new GifDrawable(getActivity().getResources(), R.mipmap.ic_draw_lotss);
            iv_draw_lots_gif.setImageDrawable(mGifDrawable);
            mGifDrawable.stop();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (mTvDrawLot == v) {
            // Without a login the user is sent to the login screen and nothing is drawn; the draw
            // button stays visible.
            if (!CommUtils.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
                return;
            }

            audioPlayer.playUrl(getActivity(), mLocalMusicUri);
            // Hiding the button blocks a second draw while the animation runs.
            mTvDrawLot.setVisibility(View.GONE);
            mGifDrawable.start();
        }
        else if(mViewBg == v){
            // Returns to the idle state; the GIF was already stopped in setContent, so only
            // visibility changes here.
            mTvDrawLot.setVisibility(View.VISIBLE);
            mFlDrawLotsContentLayout.setVisibility(View.GONE);
            mViewBg.setVisibility(View.GONE);
            mTvOpenDrawLots.setVisibility(View.GONE);
        }
        else if(mTvOpenDrawLots == v){
            Intent intent = new Intent(getActivity(), SignOffActivitiy.class);
            // mRamdomIndex holds the most recent draw.
            intent.putExtra("bean", mDrawLotsBean.getList().get(mRamdomIndex));
            getActivity().startActivity(intent);
        }

    }

    public void setContent(){
        mGifDrawable.stop();
        mFlDrawLotsContentLayout.setVisibility(View.VISIBLE);
        mTvOpenDrawLots.setVisibility(View.VISIBLE);
        mViewBg.setVisibility(View.VISIBLE);

        // nextInt(62) returns 0 to 61, so the index is 1 to 62 and the list must hold at least 63
        // entries. Each entry's content must contain a ';': the second ';'-separated part goes to
        // the first vertical view and the first part to the second, so "a;b" shows b then a.
        mRamdomIndex =  new Random().nextInt(62) + 1;
        mTvVertical.setText(mDrawLotsBean.getList().get(mRamdomIndex).getContent().split(";")[1]);
        mTvVertica2.setText(mDrawLotsBean.getList().get(mRamdomIndex).getContent().split(";")[0]);
        mTvVertica3.setText(mDrawLotsBean.getList().get(mRamdomIndex).getSubTitle());
        mTvVertica4.setText(mDrawLotsBean.getList().get(mRamdomIndex).getName());
    }

    /**
     * Reads an asset line by line, joins the lines without separators and trims the result; on a
     * read error the partial text is discarded and an empty string returned. Try-with-resources
     * closes the reader on both paths.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            stringBuilder.delete(0, stringBuilder.length());
        }
        return stringBuilder.toString().trim();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_draw_lots;
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpCallback(Object response) {

    }

    // Shows the drawn lot once the audio player reports completion (what == 0)
    private static class MyHandler extends Handler {
        /**
         * Held weakly so a queued message does not keep a finished fragment in memory; if the
         * fragment has been collected the message is dropped.
         */
        private final WeakReference<DrawLotsFragment> mFragmentWeakReference;

        private MyHandler(Looper mainLooper, DrawLotsFragment fragment) {
            super(mainLooper);
            mFragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message message) {
            DrawLotsFragment fragment = mFragmentWeakReference.get();
            if (fragment != null) {
                if(message.what == 0) {
                    fragment.setContent();
                }
            }
        }
    }
}
