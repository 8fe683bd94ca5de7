/*
 * Adapter for a list of LedgerBean rows. Tapping a row header expands or collapses it. A row with
 * no data yet asks GetDataListener to fetch it rather than expanding. An expanded row shows the
 * six overview amounts when an overview exists, and a TabLayout over a ViewPager2 with one page
 * per LedgerChildBean, where each page is a WorkDetailAdapter list. Clicks inside the details
 * start other activities through the stored activity. The ViewHolder remembers the list it last
 * bound, so rebinding the same list keeps the selected tab.
 */
package com.sylenor.engineeringmanager.module.projectmanage.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.databinding.FragmentLedgerBinding;
import com.sylenor.engineeringmanager.databinding.ItemLedgerBinding;
import com.sylenor.engineeringmanager.module.projectmanage.data.bean.LedgerBean;
import com.sylenor.engineeringmanager.module.projectmanage.data.bean.ProjectOverviewBean;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkDetailBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.MoneyUtil;
import com.sylenor.engineeringmanager.module.work.ui.activity.CommonListActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.ProjectEnclosureActivity;
import com.sylenor.engineeringmanager.module.work.ui.adapter.WorkDetailAdapter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 项目台账：每行一个业务分类，点标题展开/收起。展开后显示工程概况金额（仅工程概况行）
 * 和按记录分的页签，每个页签是该记录的详情行。
 */
public class LedgerAdapter extends BaseListAdapter<LedgerBean> {
    // 详情行里的附件、明细跳转用
    private Activity activity;
    /**
     * Null until setGetDataListener is called; without it, tapping an unloaded row does nothing.
     */
    private GetDataListener getDataListener;

    public LedgerAdapter(Context context, Activity activity, List<LedgerBean> datas) {
        super(context, datas);
        this.activity = activity;
    }

    public void setGetDataListener(GetDataListener getDataListener) {
        this.getDataListener = getDataListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Standard convertView reuse: the holder is kept in the view's tag, so a recycled row
        // keeps its ViewPager2, its page callback and its mediator.
        if (convertView == null) {
            ItemLedgerBinding binding = ItemLedgerBinding.inflate(LayoutInflater.from(mContext), parent, false);
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ItemLedgerBinding binding = holder.binding;
        // The bean and position are captured by the click listener below, and the listener is
        // replaced on every bind, so it always refers to the row currently shown.
        LedgerBean bean = mDatas.get(position);

        binding.tvTitle.setText(bean.getTitle());
        binding.ivTitle.setImageResource(bean.isShow() ? R.drawable.icon_arrows_up : R.drawable.icon_arrows_down);
        binding.layTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.isShow()) {
                    //收起
                    bean.setShow(false);
                    // notifyDataSetChanged redraws every row; the arrow and both sections are
                    // derived from isShow at each bind.
                    notifyDataSetChanged();
                } else if (bean.getLedgerChildBeanList() != null || bean.getOverviewBean() != null) {
                    //已有数据直接展开
                    bean.setShow(true);
                    notifyDataSetChanged();
                } else if (getDataListener != null) {
                    //没有数据时请求，数据返回后由页面展开
                    getDataListener.onGet(position, bean.getProjectSegment());
                }
            }
        });

        //工程概况
        ProjectOverviewBean overviewBean = bean.getOverviewBean();
        // The overview section needs the row to be expanded and an overview to exist; other rows
        // hide it.
        if (bean.isShow() && overviewBean != null) {
            binding.layOverview.setVisibility(View.VISIBLE);
            setAmount(overviewBean.getContractAmount(), binding.tvAmountContract, binding.tvAmountContractBig);
            setAmount(overviewBean.getInvoicingAmount(), binding.tvAmountInvoicing, binding.tvAmountInvoicingBig);
            setAmount(overviewBean.getReceivedAmount(), binding.tvAmountReceived, binding.tvAmountReceivedBig);
            setAmount(overviewBean.getSettlementAmount(), binding.tvAmountSettlement, binding.tvAmountSettlementBig);
            setAmount(overviewBean.getUnsettledAmount(), binding.tvAmountUnsettled, binding.tvAmountUnsettledBig);
            setAmount(overviewBean.getWithholdingAmount(), binding.tvAmountWithholding, binding.tvAmountWithholdingBig);
        } else {
            binding.layOverview.setVisibility(View.GONE);
        }

        //按记录分页签
        List<LedgerBean.LedgerChildBean> children = bean.getLedgerChildBeanList();
        // An expanded row whose child list is empty hides the tabs, but the list is non-null, so
        // the row still counts as loaded and is not requested again.
        if (bean.isShow() && children != null && children.size() > 0) {
            binding.layData.setVisibility(View.VISIBLE);
            // 同一份数据不重新绑定，保留当前页签
            if (holder.children != children) {
                holder.bindChildren(children);
            }
        } else {
            binding.layData.setVisibility(View.GONE);
        }
        return convertView;
    }

    // 金额及其大写
    private void setAmount(BigDecimal amount, TextView tvAmount, TextView tvAmountBig) {
        tvAmount.setText(MoneyUtil.getShowMoney(amount));
        tvAmountBig.setText(MoneyUtil.digitUppercase(amount == null ? 0 : amount.doubleValue()));
    }

    /**
     * Uses the stored activity, not mContext, so the start comes from an activity; the bundle's
     * extras are copied into the intent.
     */
    private void go(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * One holder per row view; it keeps the bound child list and the mediator so they can be
     * compared and detached later.
     */
    private class ViewHolder {
        private final ItemLedgerBinding binding;
        private List<LedgerBean.LedgerChildBean> children;
        private TabLayoutMediator mediator;

        ViewHolder(ItemLedgerBinding binding) {
            this.binding = binding;
            // The callback is registered once, in the constructor, so reusing the row does not add
            // more callbacks.
            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // 各页签详情行数不同，重新测量高度
                    binding.viewPager.requestLayout();
                }
            });
        }

        void bindChildren(List<LedgerBean.LedgerChildBean> children) {
            this.children = children;
            // The old mediator is detached first, so it stops listening to the adapter that is
            // about to be replaced.
            if (mediator != null) {
                mediator.detach();
            }
            // A fresh PageAdapter is created each time the list changes, and it keeps that list by
            // reference.
            binding.viewPager.setAdapter(new PageAdapter(children));
            mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    // Uses the children parameter, which is the same list the new PageAdapter
                    // holds, so tab labels and pages line up by position.
                    tab.setText(children.get(position).getTab());
                }
            });
            // attach must follow setAdapter, because TabLayoutMediator.attach throws when the
            // ViewPager2 has no adapter; it builds one tab per page.
            mediator.attach();
        }
    }

    /**
     * 页签内容：一条记录的详情行
     */
    private class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageHolder> {
        private final List<LedgerBean.LedgerChildBean> children;

        PageAdapter(List<LedgerBean.LedgerChildBean> children) {
            this.children = children;
        }

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FragmentLedgerBinding pageBinding = FragmentLedgerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // ViewPager2 要求页面铺满
            pageBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PageHolder(pageBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // A new WorkDetailAdapter is built on each bind for the record at this page position.
            WorkDetailAdapter adapter = new WorkDetailAdapter(activity, children.get(position).getDetailListFromeJson());
            adapter.setOnDetailClickListener(new WorkDetailAdapter.OnDetailClickListener() {
                @Override
                public void onEnclosure(WorkDetailBean bean) {
                    //附件列表
                    Bundle bundle = new Bundle();
                    // For attachments, the row's content is sent as bizId and its remarks as
                    // type_key.
                    bundle.putString("bizId", bean.getContent());
                    bundle.putString("type_key", bean.getRemarks());
                    go(ProjectEnclosureActivity.class, bundle);
                }

                @Override
                public void onBillPosting(WorkDetailBean bean) {
                    //票据详情
                    Bundle bundle = new Bundle();
                    // The three list handlers differ only in the common_key value they pass to
                    // CommonListActivity; all of them send the row content as
                    // project_list_content.
                    bundle.putString("project_list_content", bean.getContent());
                    bundle.putString("common_key", "key_bill_posting");
                    go(CommonListActivity.class, bundle);
                }

                @Override
                public void onCertificateDetails(WorkDetailBean bean) {
                    //证书清单
                    Bundle bundle = new Bundle();
                    bundle.putString("project_list_content", bean.getContent());
                    bundle.putString("common_key", "KEY_CERTIFICATE_DETAILS");
                    go(CommonListActivity.class, bundle);
                }

                @Override
                public void onSettlementBill(WorkDetailBean bean) {
                    //结算清单
                    Bundle bundle = new Bundle();
                    bundle.putString("project_list_content", bean.getContent());
                    bundle.putString("common_key", "KEY_SETTLEMENT_BILL");
                    go(CommonListActivity.class, bundle);
                }
            });
            holder.pageBinding.lvContent.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            // getView only binds a non-empty list, so every pager built there has at least one
            // page.
            return children.size();
        }

        class PageHolder extends RecyclerView.ViewHolder {
            private final FragmentLedgerBinding pageBinding;

            PageHolder(FragmentLedgerBinding pageBinding) {
                super(pageBinding.getRoot());
                this.pageBinding = pageBinding;
            }
        }
    }

    /**
     * 展开某行而该行尚无数据时回调，由页面按 position / projectSegment 请求
     */
    public interface GetDataListener {
        void onGet(int position, String projectSegment);
    }
}
