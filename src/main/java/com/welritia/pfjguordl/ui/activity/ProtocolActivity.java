/*
 * Shows one of three agreement pages in a WebView, chosen by the PROTOCOL_TYPE intent extra. init
 * reads the extra into protocolType, configures the WebView and loads the matching page, and
 * initTitle sets the matching title. A missing extra loads nothing and leaves the title text as
 * the layout has it.
 */
package com.welritia.pfjguordl.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.base.BaseActivity;
import com.welritia.pfjguordl.base.BasePresenter;
import com.welritia.pfjguordl.databinding.ActivityProtocolBinding;

public class ProtocolActivity extends BaseActivity {
    /**
     * Extra key and the three values it accepts; IdCertCardActivity passes USER_PERSON_POLICY.
     */
    public static final String PROTOCOL_TYPE = "type";
    public static final String PROTOCOL_AGREEMENT = "agreement";
    public static final String PROTOCOL_POLICY = "policy";
    public static final String USER_PERSON_POLICY = "user_person_policy";
    /**
     * Switching on a null String throws NullPointerException, so protocolType must not be null
     * when initTitle runs.
     */
    private String protocolType = "";

    private ActivityProtocolBinding binding;
    /**
     * Stays empty unless protocolType matches one of the cases in init.
     */
    private String url = "";
    @Override
    protected View initTitle() {

        // A value matching no case leaves the title text unchanged but still shows the title bar.
        switch (protocolType){
            case PROTOCOL_AGREEMENT:
                binding.title.setTitleText("用户协议");
                break;
            case PROTOCOL_POLICY:
                binding.title.setTitleText("隐私政策");
                break;
            case USER_PERSON_POLICY:
                binding.title.setTitleText("个人信息授权书");
                break;
        }

        binding.title.setVisibility(View.VISIBLE);

        return binding.title;
    }

    @Override
    protected void initData() {
        binding = (ActivityProtocolBinding) this.dataBinding;
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }


    private void init(){
        // getStringExtra returns null when the extra is missing; it is kept as "" for initTitle's switch.
        protocolType = org.apache.commons.lang.StringUtils.defaultString(getIntent().getStringExtra(PROTOCOL_TYPE));
        // Pages fit the screen width in a single column with zoom off; JavaScript and DOM storage
        // are enabled, and file URLs get no universal access.
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDisplayZoomControls(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Makes the title visible again after every page load finishes.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.title.setVisibility(View.VISIBLE);
            }

        });

        // An empty type skips loading; a non-empty value matching no case keeps url empty and
        // loads that.
        if (!TextUtils.isEmpty(protocolType)){
            switch (protocolType){
                case PROTOCOL_AGREEMENT:
                    url = "http://www.protocol-pages.example/xgyhzc.html";
                    break;
                case PROTOCOL_POLICY:
                    url = "http://www.protocol-pages.example/xgyhys.html";
                    break;
                case USER_PERSON_POLICY:
                    url = "http://www.protocol-pages.example/grxxcj.html";
                    break;
            }

            binding.webView.loadUrl(url);
        }
    }
}
