/*
 * Shows a page in a WebView, either by loading a URL or by rendering an HTML string, as chosen by
 * the intent's type extra. The title extra goes to the title bar, whose left arrow closes the
 * screen. Each time a page finishes loading, a JavaScript call passes the company and app names
 * into the page.
 */
package com.jalvivan.majiang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseActivity;
import com.jalvivan.majiang.utils.TitleBarUtils;

public class WebUrlActivity extends BaseActivity {

    private WebView mWebView;
    private String mTitle;
    private String mType;

    /**
     * Intent extra keys; callers put the URL or HTML, the title and the type under these names.
     */
    public static String URL = "url";

    public static String TITLE = "title";

    public static String TYPE = "type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_url);

        String url = getIntent().getStringExtra(URL);
        mTitle = getIntent().getStringExtra(TITLE);
        mType = getIntent().getStringExtra(TYPE);
        mWebView = findViewById(R.id.webView);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText(mTitle);

        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // JavaScript must be on for the javascript: call in replaceHtmlContent to run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                replaceHtmlContent(view);
            }
        });

        // type "4" carries HTML content instead of a URL
        if ("4".equals(mType)) {
            mWebView.loadDataWithBaseURL("", url, "text/html", "utf-8", null);
        } else {
            // A missing type extra leaves mType null, which the constant-first equals treats as
            // unequal, so that case lands here.
            mWebView.loadUrl(url);
        }

    }

    private void replaceHtmlContent(WebView webView) {
        // Calls the page's getFromAndroid with one quoted string holding both names joined by a
        // comma, e.g. Name and App become "Name,App".
        String url = "javascript:getFromAndroid(\"" + getString(R.string.company_name) + "," + getString(R.string.app_name) + "\")";
        webView.loadUrl(url);
    }

}
