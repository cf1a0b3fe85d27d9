/*
 * Renders a RecyclerView list of AuthCertInfo entries as two row kinds. Entries flagged isTitle
 * get a title row showing only their text; all others get a content row with text and a selected
 * or unselected icon. getItemViewType picks the kind from the data, getLayoutId and
 * onCreateViewHolder turn that kind into a matching layout and holder, and bind fills whichever
 * holder it receives. A tap on a content row reaches the listener as an adapter position; the
 * adapter never changes isSelect itself, so the caller updates the data and refreshes to move the
 * icon.
 */
package com.welritia.pfjguordl.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.base.BaseRecyclerViewAdapter;
import com.welritia.pfjguordl.base.BaseViewHolder;
import com.welritia.pfjguordl.bean.AuthCertInfo;

public class AuthCertAdapter extends BaseRecyclerViewAdapter<AuthCertInfo, BaseViewHolder> {
    /**
     * View-type codes shared by getItemViewType, getLayoutId and onCreateViewHolder; any value
     * other than VIEW_TITLE is handled as content.
     */
    private static final int VIEW_TITLE = 1;
    private static final int VIEW_CONTENT = 2;
    public OnContentClickListener onContentClickListener;

    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        this.onContentClickListener = onContentClickListener;
    }

    public AuthCertAdapter(Context context, Object obj) {
        super(context, obj);
    }

    @Override
    public void bind(BaseViewHolder holder, AuthCertInfo info, final int position) {
        if (null == info) {
            // A null entry returns early, so the recycled holder keeps showing whatever it last
            // displayed.
            return;
        }
        if (holder instanceof ViewTitleHolder) {
            ((ViewTitleHolder) holder).tvContent.setText(info.content);
        } else if (holder instanceof ViewContentHolder) {
            ViewContentHolder contentHolder = (ViewContentHolder) holder;
            contentHolder.tvContent.setText(info.content);
            // Both branches set the icon on every bind, so a recycled row never keeps another
            // entry's selection state.
            if (info.isSelect) {
                contentHolder.ivSelect.setBackgroundResource(R.mipmap.auth_select);
            } else {
                contentHolder.ivSelect.setBackgroundResource(R.mipmap.auth_unselect);
            }
            // The lambda captures the position passed to this bind and reads the listener field
            // only when tapped, so a listener set after binding is still reached.
            contentHolder.llContent.setOnClickListener(v -> {
                if (null != onContentClickListener) {
                    onContentClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end of mDataList fall back to the content type instead of reading the
        // list.
        if (position < mDataList.size()) {
            if (mDataList.get(position).isTitle) {
                return VIEW_TITLE;
            }
            return VIEW_CONTENT;
        }
        return VIEW_CONTENT;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(getLayoutId(viewType), parent,
                false);
        BaseViewHolder holder;
        if (viewType == VIEW_TITLE) {
            holder = new ViewTitleHolder(v);
        } else {
            holder = new ViewContentHolder(v);
        }
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == VIEW_TITLE) {
            return R.layout.item_auth_title;
        } else {
            return R.layout.item_auth_content;
        }
    }

    class ViewContentHolder extends BaseViewHolder {
        AppCompatTextView tvContent;
        AppCompatImageView ivSelect;
        LinearLayout llContent;
        View viewLine;

        public ViewContentHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivSelect = itemView.findViewById(R.id.iv_select);
            llContent = itemView.findViewById(R.id.ll_content);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }

    class ViewTitleHolder extends BaseViewHolder {
        AppCompatTextView tvContent;

        public ViewTitleHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnContentClickListener {
        void onItemClick(int position);
    }
}
