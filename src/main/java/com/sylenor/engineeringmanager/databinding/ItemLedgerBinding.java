/*
 * Gives typed access to the views of one inflated item_ledger layout, whose root is a
 * LinearLayout: a title row, overview and data containers, a TabLayout, a ViewPager2, a title
 * TextView and twelve amount TextViews. An instance comes either from inflate, which builds the
 * view tree and passes its root to bind, or from bind applied to a tree the caller already has.
 * bind looks up all nineteen child ids in a fixed order and calls the constructor only after every
 * one is found, so each public field is non-null for the life of the object. The fields are final
 * and there are no setters, so callers change what the views show but never which views are held.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sylenor.engineeringmanager.R;

/**
 * Implementing ViewBinding lets code written against that interface reach this item's root through
 * getRoot without knowing the concrete class.
 */
public final class ItemLedgerBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout; it is private and reached only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout layData;

    @NonNull
    public final LinearLayout layOverview;

    @NonNull
    public final LinearLayout layTitle;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Six amount categories each have two TextView fields, one plain and one with a Big suffix.
     * bind looks each one up separately, so both members of every pair must exist in the layout.
     */
    @NonNull
    public final TextView tvAmountContract;

    @NonNull
    public final TextView tvAmountContractBig;

    @NonNull
    public final TextView tvAmountInvoicing;

    @NonNull
    public final TextView tvAmountInvoicingBig;

    @NonNull
    public final TextView tvAmountReceived;

    @NonNull
    public final TextView tvAmountReceivedBig;

    @NonNull
    public final TextView tvAmountSettlement;

    @NonNull
    public final TextView tvAmountSettlementBig;

    @NonNull
    public final TextView tvAmountUnsettled;

    @NonNull
    public final TextView tvAmountUnsettledBig;

    @NonNull
    public final TextView tvAmountWithholding;

    @NonNull
    public final TextView tvAmountWithholdingBig;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null. The constructor only stores the references and checks nothing itself.
     */
    private ItemLedgerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
            @NonNull LinearLayout layData, @NonNull LinearLayout layOverview,
            @NonNull LinearLayout layTitle, @NonNull TabLayout tabLayout,
            @NonNull TextView tvAmountContract, @NonNull TextView tvAmountContractBig,
            @NonNull TextView tvAmountInvoicing, @NonNull TextView tvAmountInvoicingBig,
            @NonNull TextView tvAmountReceived, @NonNull TextView tvAmountReceivedBig,
            @NonNull TextView tvAmountSettlement, @NonNull TextView tvAmountSettlementBig,
            @NonNull TextView tvAmountUnsettled, @NonNull TextView tvAmountUnsettledBig,
            @NonNull TextView tvAmountWithholding, @NonNull TextView tvAmountWithholdingBig,
            @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.layData = layData;
        this.layOverview = layOverview;
        this.layTitle = layTitle;
        this.tabLayout = tabLayout;
        this.tvAmountContract = tvAmountContract;
        this.tvAmountContractBig = tvAmountContractBig;
        this.tvAmountInvoicing = tvAmountInvoicing;
        this.tvAmountInvoicingBig = tvAmountInvoicingBig;
        this.tvAmountReceived = tvAmountReceived;
        this.tvAmountReceivedBig = tvAmountReceivedBig;
        this.tvAmountSettlement = tvAmountSettlement;
        this.tvAmountSettlementBig = tvAmountSettlementBig;
        this.tvAmountUnsettled = tvAmountUnsettled;
        this.tvAmountUnsettledBig = tvAmountUnsettledBig;
        this.tvAmountWithholding = tvAmountWithholding;
        this.tvAmountWithholdingBig = tvAmountWithholdingBig;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the root
     * as a LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no container from which to build LayoutParams for
     * the root, and the root's layout_ attributes are not applied.
     */
    @NonNull
    public static ItemLedgerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLedgerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. A non-null parent
        // still supplies the LayoutParams, but inflate then returns the layout's own root instead
        // of the parent. That keeps the bind call below working on the right view.
        View root = inflater.inflate(R.layout.item_ledger, parent, false);
        // Attaching is done by hand after inflation. With attachToParent true a non-null parent is
        // required, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree whose root is a LinearLayout containing all the ids below.
     * The cast of the root happens only after every lookup succeeds. So a missing child is
     * reported before a root of the wrong type is detected as a ClassCastException.
     */
    @NonNull
    public static ItemLedgerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Breaking out of this labeled block skips the constructor and lands on the exception code
        // after it, with id still holding the failed lookup's id. If lay_data were absent, for
        // example, id would equal R.id.lay_data, and only that first missing id would be reported,
        // even if later ones are missing too.
        missingId: {
            id = R.id.iv_title;
            // findChildViewById searches the root's descendants for a view with this id and
            // returns null when none matches. The result is assigned to the field's type, so the
            // layout must declare a view of that kind under this id.
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.lay_data;
            LinearLayout layData = ViewBindings.findChildViewById(rootView, id);
            if (layData == null) {
                break missingId;
            }

            id = R.id.lay_overview;
            LinearLayout layOverview = ViewBindings.findChildViewById(rootView, id);
            if (layOverview == null) {
                break missingId;
            }

            id = R.id.lay_title;
            LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
            if (layTitle == null) {
                break missingId;
            }

            // The ids must match the layout's names exactly. tabLayout and viewPager are written
            // in camelCase, while the other ids here use underscores.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_amount_contract;
            TextView tvAmountContract = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountContract == null) {
                break missingId;
            }

            id = R.id.tv_amount_contract_big;
            TextView tvAmountContractBig = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountContractBig == null) {
                break missingId;
            }

            id = R.id.tv_amount_invoicing;
            TextView tvAmountInvoicing = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountInvoicing == null) {
                break missingId;
            }

            id = R.id.tv_amount_invoicing_big;
            TextView tvAmountInvoicingBig = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountInvoicingBig == null) {
                break missingId;
            }

            id = R.id.tv_amount_received;
            TextView tvAmountReceived = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountReceived == null) {
                break missingId;
            }

            id = R.id.tv_amount_received_big;
            TextView tvAmountReceivedBig = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountReceivedBig == null) {
                break missingId;
            }

            id = R.id.tv_amount_settlement;
            TextView tvAmountSettlement = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountSettlement == null) {
                break missingId;
            }

            id = R.id.tv_amount_settlement_big;
            TextView tvAmountSettlementBig = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountSettlementBig == null) {
                break missingId;
            }

            id = R.id.tv_amount_unsettled;
            TextView tvAmountUnsettled = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountUnsettled == null) {
                break missingId;
            }

            id = R.id.tv_amount_unsettled_big;
            TextView tvAmountUnsettledBig = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountUnsettledBig == null) {
                break missingId;
            }

            id = R.id.tv_amount_withholding;
            TextView tvAmountWithholding = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountWithholding == null) {
                break missingId;
            }

            id = R.id.tv_amount_withholding_big;
            TextView tvAmountWithholdingBig = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountWithholdingBig == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned a view. The root is passed as the
            // first argument and is held as both the private root and the base of every lookup
            // above.
            return new ItemLedgerBinding((LinearLayout) rootView, ivTitle, layData, layOverview,
                    layTitle, tabLayout, tvAmountContract, tvAmountContractBig, tvAmountInvoicing,
                    tvAmountInvoicingBig, tvAmountReceived, tvAmountReceivedBig, tvAmountSettlement,
                    tvAmountSettlementBig, tvAmountUnsettled, tvAmountUnsettledBig,
                    tvAmountWithholding, tvAmountWithholdingBig, tvTitle, viewPager);
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // message names the missing view in readable form rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers of inflate and bind are not
        // forced to catch it. The id in the message is always one of those looked up above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
