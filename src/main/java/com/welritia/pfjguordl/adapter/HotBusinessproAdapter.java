/*
 * Shows the home screen's hot business list, taken from HomeFragmentViewModel's today list, with
 * an optional footer row after the last item. getItemCount, getItemViewType and every bind read
 * the LiveData value afresh. A footer appears only after addFooterView has been given a view;
 * every index at or past the list size is then the footer, and onCreateViewHolder wraps that same
 * view in a FooterHolder. Item rows are styled by rank and receive their data object and the click
 * listener from setHotBusinessproListener through data binding.
 */
package com.welritia.pfjguordl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.bean.HotBusinesspro;
import com.welritia.pfjguordl.common.App;
import com.welritia.pfjguordl.databinding.FragmentHomeFooterBinding;
import com.welritia.pfjguordl.databinding.ItemAppListBinding;
import com.welritia.pfjguordl.ui.activity.HomeActivity;
import com.welritia.pfjguordl.ui.viewmodel.HomeFragmentViewModel;
import com.welritia.pfjguordl.util.AppUtils;

import java.util.List;

public class HotBusinessproAdapter extends RecyclerView.Adapter<HotBusinessproAdapter.BaseHolder>{
    /**
     * View-type codes; onCreateViewHolder returns null for any other code, which getItemViewType
     * never produces.
     */
    public  static final  int VIEWTYPE =0;
    public static final int VIEWTYPE_FOOT=1;
    private HomeFragmentViewModel viewModel;
    private View.OnClickListener mHotBusinessproListener;
    private View mFooterView;

    private String channel = "";

    public HotBusinessproAdapter(HomeFragmentViewModel viewModel){
        this.viewModel=viewModel;
        channel = AppUtils.getChannelData(App.getContext(), HomeActivity.CHANNEL);
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items, indexes 0-4 are items and index 5 is the footer; the LiveData value must
        // be non-null, since size() is called on it directly.
        if (position>viewModel.getTodayBusinessproList().getValue().size()-1){
            return  VIEWTYPE_FOOT;
        }
        return VIEWTYPE;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case VIEWTYPE:
                return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_list,parent,false));
            case VIEWTYPE_FOOT:
                // The footer holder wraps the single view passed to addFooterView rather than
                // inflating a new one.
                return new FooterHolder(mFooterView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        List<HotBusinesspro> hotBusinessproList = viewModel.getTodayBusinessproList().getValue();
        // Indexes inside the list pass their entry; the footer index gets null, which FooterHolder
        // does not use.
        if (position<=hotBusinessproList.size()-1){
            holder.bind(position,hotBusinessproList.get(position));
        }else {
            holder.bind(position,null);
        }
    }

    @Override
    public int getItemCount() {
        List<HotBusinesspro> hotBusinessproList = viewModel.getTodayBusinessproList().getValue();
        // The footer is counted only once mFooterView is set; 5 items give 6 rows.
        if (mFooterView != null){
            return hotBusinessproList.size()+1;
        }
        return  hotBusinessproList.size();
    }

    public void setHotBusinessproListener(View.OnClickListener mHotBusinessproListener) {
        // Rows read the listener only when they bind, so rows already on screen keep the old one
        // until they are rebound.
        this.mHotBusinessproListener = mHotBusinessproListener;
    }


    class BaseHolder extends RecyclerView.ViewHolder{
        /**
         * DataBindingUtil.bind returns the generated binding for the root view, which each
         * subclass casts to its own type; the cast holds only when the view comes from a
         * data-binding layout of that type.
         */
        ViewDataBinding binding;
        public BaseHolder(@NonNull View itemView) {
            super(itemView);
            binding =DataBindingUtil.bind(itemView);
        }
        /**
         * Does nothing here; subclasses override it to fill their views.
         */
        void bind(int position,HotBusinesspro hotBusinesspro){
        }
    }

    class Holder extends BaseHolder{
        private ItemAppListBinding itemAppListBinding;
        public Holder(@NonNull View itemView) {
            super(itemView);
            itemAppListBinding = (ItemAppListBinding) binding;
        }

        void bind(int position,HotBusinesspro hotBusinesspro){
            super.bind(position,hotBusinesspro);
            // Every position sets the tag and backgrounds; positions past 4 take the fifth row's,
            // so a recycled holder keeps none of its last row's styling.
            if (position==0){
                itemAppListBinding.two.setVisibility(View.VISIBLE);
                itemAppListBinding.two.setImageResource(R.drawable.tag1);
                itemAppListBinding.layout.setBackgroundResource(R.drawable.list_bg_1);
                itemAppListBinding.introduce.setBackgroundResource(R.drawable.bg_main_h);
            }
            if (position==1){
                itemAppListBinding.two.setVisibility(View.VISIBLE);
                itemAppListBinding.two.setImageResource(R.drawable.tag2);
                itemAppListBinding.layout.setBackgroundResource(R.drawable.list_bg_2);
                itemAppListBinding.introduce.setBackgroundResource(R.drawable.bg_main_h2);
            }
            if (position==2){
                // Positions 2 and up hide the tag; 0 and 1 show tag1 and tag2.
                itemAppListBinding.two.setVisibility(View.GONE);
                itemAppListBinding.introduce.setBackgroundResource(R.drawable.bg_main_h3);
                itemAppListBinding.layout.setBackgroundResource(R.drawable.list_bg_3);
            }
            if (position==3){
                itemAppListBinding.layout.setBackgroundResource(R.drawable.list_bg_4);
                itemAppListBinding.two.setVisibility(View.GONE);
                itemAppListBinding.introduce.setBackgroundResource(R.drawable.bg_main_h4);
            }
            if (position>=4){
                itemAppListBinding.layout.setBackgroundResource(R.drawable.list_bg_5);
                itemAppListBinding.two.setVisibility(View.GONE);
                itemAppListBinding.introduce.setBackgroundResource(R.drawable.bg_main_h5);
            }
            List<HotBusinesspro> hotBusinessproList = viewModel.getTodayBusinessproList().getValue();
            // The entry is looked up from the view model by position, the same lookup
            // onBindViewHolder makes; setting the listener on every bind lets a later
            // setHotBusinessproListener reach rows as they are rebound.
            itemAppListBinding.setHotBusinesspro(hotBusinessproList.get(position));
            itemAppListBinding.setItemListener(mHotBusinessproListener);
        }
    }

    class FooterHolder extends BaseHolder{
        private FragmentHomeFooterBinding fragmentHomeFooterBinding;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            fragmentHomeFooterBinding = (FragmentHomeFooterBinding) binding;
        }

        /**
         * The footer has no per-row data, so binding leaves its view as supplied.
         */
        void bind(int position,HotBusinesspro hotBusinesspro){
            super.bind(position,hotBusinesspro);

        }
    }

    public void addFooterView(View view){
        // A null view is ignored, so this method cannot remove a footer once set; the caller must
        // notify the adapter before the extra row appears.
        if (view!=null){
            mFooterView=view;
        }
    }
}
