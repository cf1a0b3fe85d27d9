/*
 * Fills the home tab's two product lists and its announcement ticker from the presenter, and opens
 * a product when a row is tapped. initData builds each list over its own view model, then calls
 * loadData. The presenter answers through the IView methods, which put each list into its view
 * model and redraw the adapter. A tap records the click and asks the presenter for the channel
 * switch with a loading indicator showing. businessproSwitch hides it and opens either the
 * lender's page or the apply screen. Subclasses reuse all this by setting the protected fields and
 * overriding loadData.
 */
package com.welritia.pfjguordl.ui.fragment;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.adapter.HotBusinessproAdapter;
import com.welritia.pfjguordl.base.BaseFragment;
import com.welritia.pfjguordl.bean.ChannelSwitch;
import com.welritia.pfjguordl.bean.HotBusinesspro;
import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.contract.HomeFragmentContract;
import com.welritia.pfjguordl.databinding.FragmentHomeBinding;
import com.welritia.pfjguordl.databinding.FragmentHomeFooterBinding;
import com.welritia.pfjguordl.network.BasehttpModel;
import com.welritia.pfjguordl.network.ProductServiceApi;
import com.welritia.pfjguordl.presenter.HomeFragmentPresenter;
import com.welritia.pfjguordl.ui.activity.ApplyMessageActivity;
import com.welritia.pfjguordl.ui.activity.HomeActivity;
import com.welritia.pfjguordl.ui.activity.WebActivity;
import com.welritia.pfjguordl.ui.viewmodel.HomeFragmentViewModel;
import com.welritia.pfjguordl.util.AppUtils;
import com.welritia.pfjguordl.widget.LooperTextView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The home tab: announcements, today's hot products and all products. A product click is recorded,
 * then the channel switch decides between the product's own page and the in-house apply flow.
 */
public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements HomeFragmentContract.IView {
    protected HomeFragmentViewModel viewModel;
    protected HotBusinessproAdapter hotAdapter;
    protected LooperTextView loop;
    private HomeFragmentViewModel allViewModel;
    private HotBusinessproAdapter allAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        FragmentHomeBinding binding = (FragmentHomeBinding) dataBinding;
        loop = binding.loop;
        // The default key gives the hot list's model; the "all" key below yields a separate
        // instance from the same provider, so the two lists never share data.
        viewModel = new ViewModelProvider(this).get(HomeFragmentViewModel.class);
        hotAdapter = initList(binding.appList, viewModel, true);
        // All products reuse the adapter over a second view model of their own.
        allViewModel = new ViewModelProvider(this).get("all", HomeFragmentViewModel.class);
        // Only the hot list gets the footer.
        allAdapter = initList(binding.allList, allViewModel, false);
        binding.applyNow.setOnClickListener(v -> startActivity(applyIntent()));
        // Loading starts only after both adapters exist, since the answers are written into them.
        loadData();
    }

    @Override
    protected HomeFragmentPresenter createPresenter() {
        return new HomeFragmentPresenter();
    }

    protected void loadData() {
        presenter.getAllannoun();
        presenter.getHotBusinesspro();
        presenter.getAllBusinesspro();
    }

    protected HotBusinessproAdapter initList(RecyclerView list, HomeFragmentViewModel model, boolean footer) {
        HotBusinessproAdapter adapter = new HotBusinessproAdapter(model);
        // The footer's layout params come from the list's layout manager.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        if (footer) {
            adapter.addFooterView(FragmentHomeFooterBinding.inflate(getLayoutInflater(), list, false).getRoot());
        }
        // The row's clicked view carries its product as the tag.
        adapter.setHotBusinessproListener(v -> openProduct((HotBusinesspro) v.getTag()));
        // Nested scrolling is off so the list moves with its scrolling parent instead of on its
        // own.
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        return adapter;
    }

    /**
     * Records the click (with the phone when logged in), then asks for the channel switch.
     */
    protected void openProduct(HotBusinesspro product) {
        User user = User.getInstance();
        // When logged in, the record carries id, phone, logo, name, apply date and
        // HomeActivity.locationDetails; when logged out, it carries only the product name.
        Observable<ResponseBody> click = user.isLogin
                ? ProductServiceApi.banknet(product.id, user.phone, product.logo, product.netname,
                AppUtils.applyDate(), HomeActivity.locationDetails)
                : ProductServiceApi.banknetnotphone(product.netname);
        // The record's result, error included, is ignored, so opening the product never waits on
        // it. Passing this ties its disposal to the fragment.
        BasehttpModel.observer(this, click, new BasehttpModel.CustomDisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        // The indicator stays up until businessproSwitch or onError hides it.
        showLoading();
        presenter.getAllBusinessproSwitch(product);
    }

    /**
     * True when the first switch entry sends the user to the lender's own page.
     */
    private static boolean isChannelOn(ChannelSwitch cs) {
        // Only the first entry counts, and only the value 1 means on. A null response, null data,
        // an empty list or any other value leads to the apply screen. For example, entries with
        // channelswitch 1 then 0 count as on.
        return cs != null && cs.data != null && !cs.data.isEmpty() && cs.data.get(0).channelswitch == 1;
    }

    private Intent applyIntent() {
        return new Intent(getActivity(), ApplyMessageActivity.class);
    }

    private void setList(HomeFragmentViewModel model, HotBusinessproAdapter adapter, List<HotBusinesspro> list) {
        // The adapter needs a list: a failed load (null) shows none.
        model.getTodayBusinessproList().setValue(list == null ? new ArrayList<>() : list);
        // The whole list has been replaced, so every row is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initAllBusinessproList(List<HotBusinesspro> allBusinessproList) {
        setList(allViewModel, allAdapter, allBusinessproList);
    }

    @Override
    public void initHotBusinessproList(List<HotBusinesspro> hotBusinessproList) {
        setList(viewModel, hotAdapter, hotBusinessproList);
    }

    @Override
    public void businessproSwitch(ChannelSwitch cs, HotBusinesspro bsp) {
        hiddenLoading();
        if (isChannelOn(cs)) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra(WebActivity.URL, bsp.url);
            intent.putExtra(WebActivity.TITLE, bsp.netname);
            startActivity(intent);
        } else {
            startActivity(applyIntent());
        }
    }

    @Override
    public void businessproSwitch(ChannelSwitch cs, Intent intent) {
        hiddenLoading();
        startActivity(isChannelOn(cs) ? intent : applyIntent());
    }

    @Override
    public void initAllannoun(List<String> list) {
        loop.setTipList(list);
    }

    @Override
    public void onError() {
        // An error only hides the indicator; no message is shown and nothing opens.
        hiddenLoading();
    }
}
