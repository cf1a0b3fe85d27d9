/*
 * Loads the page given by the URL extra in a web view with JavaScript on and titles the bar with
 * the TITLE extra. A notice dialog opens as the page loads. Callers set both extras, as
 * HomeFragment does from a product's url and name.
 */
package com.welritia.pfjguordl.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.base.BaseActivity;
import com.welritia.pfjguordl.base.BasePresenter;
import com.welritia.pfjguordl.databinding.ActivityWebBinding;
import com.welritia.pfjguordl.databinding.DialogWebBankTipsBinding;

/**
 * A lender's product page: the URL extra in a web view under the TITLE extra, with a notice that
 * the page belongs to a third party.
 */
public class WebActivity extends BaseActivity<BasePresenter> {
    public static final String URL = "url";
    public static final String TITLE = "title";
    private ActivityWebBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        binding = (ActivityWebBinding) dataBinding;
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this web view rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra(URL));
        // The notice opens over the page while it loads. It closes through its button, or by
        // cancelling, since the dialog keeps the default cancelable setting.
        showBankTips();
    }

    private void showBankTips() {
        DialogWebBankTipsBinding tips = DialogWebBankTipsBinding.inflate(getLayoutInflater(), null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(tips.getRoot());
        tips.btnKnow.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected View initTitle() {
        // The title is set in this hook, which also hands the bar to the base class.
        binding.title.setTitleText(getIntent().getStringExtra(TITLE));
        return binding.title;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
