/*
 * Reuses HomeFragment's list, click and switch handling with its own layout. It fills the
 * protected fields itself, loads only the announcements and the hot products, and ends the
 * pull-to-refresh when the hot list arrives. The layout calls random through its activity binding.
 */
package com.welritia.pfjguordl.ui.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.bean.HotBusinesspro;
import com.welritia.pfjguordl.databinding.FragmentRemarkHomeBinding;
import com.welritia.pfjguordl.ui.viewmodel.HomeFragmentViewModel;

import java.util.List;
import java.util.Random;

/**
 * The recommend screen's content: announcements and the hot products like the home tab, a button
 * that opens a product picked at random, and pull to refresh.
 */
public class RemarkHomeFragment extends HomeFragment {
    private final Random random = new Random();
    private FragmentRemarkHomeBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_remark_home;
    }

    @Override
    protected void initData() {
        binding = (FragmentRemarkHomeBinding) dataBinding;
        // The parent's initData is not called, so the all-products list and its view model are
        // never made here.
        viewModel = new ViewModelProvider(this).get(HomeFragmentViewModel.class);
        binding.setActivity(this);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        loop = binding.loop;
        hotAdapter = initList(binding.appList, viewModel, true);
        // Each pull reloads both parts, and the indicator stops only when the hot list answers.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        loadData();
    }

    @Override
    protected void loadData() {
        presenter.getAllannoun();
        presenter.getHotBusinesspro();
    }

    @Override
    public void initHotBusinessproList(List<HotBusinesspro> hotBusinessproList) {
        super.initHotBusinessproList(hotBusinessproList);
        // This also runs after the first load, when no refresh is showing.
        binding.refreshLayout.finishRefresh();
    }

    /**
     * The random button: opens one of the listed products, remembered in the view model.
     */
    public void random(View view) {
        List<HotBusinesspro> list = viewModel.getTodayBusinessproList().getValue();
        if (list.isEmpty()) {
            return;
        }
        // nextInt(size) returns 0 to size minus 1, for example 0 to 4 for five products.
        HotBusinesspro product = list.get(random.nextInt(list.size()));
        // The pick is stored in the view model that the layout is bound to.
        viewModel.getrNumHotBusinesspro().setValue(product);
        openProduct(product);
    }
}
