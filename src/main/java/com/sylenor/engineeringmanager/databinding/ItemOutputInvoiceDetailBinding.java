/*
 * Gives typed access to the four TextViews in one item_output_invoice_detail layout, whose root is
 * a LinearLayout. inflate builds the tree and passes its root to bind. bind searches for the four
 * ids in a fixed order and builds the binding only if all are found. When one is missing, bind
 * throws a NullPointerException that carries that id's resource name, and any ids after it go
 * unchecked.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class ItemOutputInvoiceDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four TextView fields are all required. None may be left out of the layout, because bind
     * gives up at the first one it cannot find.
     */
    @NonNull
    public final TextView tvOutputInvoiceAmount;

    @NonNull
    public final TextView tvOutputInvoiceNoTaxAmount;

    @NonNull
    public final TextView tvOutputInvoiceNum;

    @NonNull
    public final TextView tvTaxAmount;

    private ItemOutputInvoiceDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvOutputInvoiceAmount, @NonNull TextView tvOutputInvoiceNoTaxAmount,
            @NonNull TextView tvOutputInvoiceNum, @NonNull TextView tvTaxAmount) {
        this.rootView = rootView;
        this.tvOutputInvoiceAmount = tvOutputInvoiceAmount;
        this.tvOutputInvoiceNoTaxAmount = tvOutputInvoiceNoTaxAmount;
        this.tvOutputInvoiceNum = tvOutputInvoiceNum;
        this.tvTaxAmount = tvTaxAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOutputInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOutputInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root even when a parent
        // is given. The parent then only provides LayoutParams, and with attachToParent true it
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.item_output_invoice_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOutputInvoiceDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Each break leaves id set to the lookup that failed. If tv_outputInvoiceNum were missing,
        // for example, the exception would name it, and tv_taxAmount would not be searched for.
        missingId: {
            // These ids mix underscores and camelCase, as in tv_outputInvoiceAmount, and must
            // match the layout's names character for character.
            id = R.id.tv_outputInvoiceAmount;
            TextView tvOutputInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOutputInvoiceAmount == null) {
                break missingId;
            }

            id = R.id.tv_outputInvoiceNoTaxAmount;
            TextView tvOutputInvoiceNoTaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOutputInvoiceNoTaxAmount == null) {
                break missingId;
            }

            id = R.id.tv_outputInvoiceNum;
            TextView tvOutputInvoiceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOutputInvoiceNum == null) {
                break missingId;
            }

            id = R.id.tv_taxAmount;
            TextView tvTaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxAmount == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups succeed, so a non-LinearLayout
            // root throws ClassCastException at this point.
            return new ItemOutputInvoiceDetailBinding((LinearLayout) rootView,
                    tvOutputInvoiceAmount, tvOutputInvoiceNoTaxAmount, tvOutputInvoiceNum,
                    tvTaxAmount);
        }
        // Converts the numeric id into its package:type/entry resource name for the message. Only
        // ids looked up above can reach this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
