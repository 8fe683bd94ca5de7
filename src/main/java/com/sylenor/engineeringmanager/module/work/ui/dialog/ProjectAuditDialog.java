/*
 * Builds an audit dialog with a comment field, an optional amount field, an optional list of
 * invoice details and a list of attached files. The constructor inflates the layout and shows or
 * hides the amount and invoice sections according to its two flags. It then sizes the window to
 * 80% of the screen width, and init connects the list adapters. The caller sets the buttons
 * through setChoiceOneButton and setChoiceTwoListener, feeds in picked files with addFile and
 * invoice rows with addOutputInvoice, and afterwards reads getContent, getMoney, getFileUris and
 * getOutputInvoiceDetails. Until a listener is given, each of the two buttons only closes the
 * dialog.
 */
package com.sylenor.engineeringmanager.module.work.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.NoScrollListView;
import com.sylenor.engineeringmanager.module.work.data.bean.OutputInvoiceDetailsBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.MoneyUtil;
import com.sylenor.engineeringmanager.module.work.ui.adapter.AddInvoiceAdapter;
import com.sylenor.engineeringmanager.module.work.ui.adapter.FileAdapter;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProjectAuditDialog extends Dialog {

    private LayoutInflater mInflater;
    private TextView tv_title;
    private EditText et_content;
    private EditText et_money;
    private TextView btn_choice1;
    private TextView btn_choice2;
    private TextView tv_add_invoice;
    private LinearLayout lay_add_detail;
    private LinearLayout lay_output;
    private int dp15;
    private int dp25;
    private TextView tv_upload;
    private NoScrollListView lv_content;
    private NoScrollListView lv_invoicing_detail;
    Context context;
    /**
     * Both flags are fixed at construction. needInvoicing also decides whether init creates the
     * invoice list and its adapter.
     */
    boolean needMoney;
    boolean needInvoicing;
    private FileAdapter fileAdapter;
    /**
     * This list backs fileAdapter, and getFileUris returns the field itself, so the caller sees
     * the list the dialog edits.
     */
    private List<Uri> uris;
    private AddInvoiceAdapter addInvoiceAdapter;
    private List<OutputInvoiceDetailsBean> outputInvoiceDetailsBeans;
    /**
     * Set only by setOutputInvoiceDetails, and false until that method is called.
     */
    private boolean isHadOutput;
    public TextView getContentTextView() {
        return et_content;
    }

    @Override
    public void dismiss() {
        // Calling dismiss while the dialog is not showing does nothing, so a second call from a
        // button listener is harmless.
        if(isShowing()){
            super.dismiss();
        }

    }

    public TextView getBtn_choice1() {
        return btn_choice1;
    }

    public TextView getBtn_choice2() {
        return btn_choice2;
    }

    public ProjectAuditDialog(Context context, int theme, boolean needMoney, boolean needInvoicing) {
        super(context, theme);
        this.context = context;
        this.needMoney = needMoney;
        this.needInvoicing = needInvoicing;
        dp15 = dip2px(context, 15);
        dp25 = dip2px(context, 25);
        mInflater = LayoutInflater.from(context);
        // The layout is inflated with no parent. Its size therefore comes from the LayoutParams
        // passed to setContentView below.
        LinearLayout layContent = (LinearLayout) mInflater.inflate(R.layout.dialog_project_audit, null);
        tv_title = layContent.findViewById(R.id.tv_title);
        et_content = layContent.findViewById(R.id.et_content);
        et_money = layContent.findViewById(R.id.et_money);
        btn_choice1 = layContent.findViewById(R.id.tv_choice1);
        btn_choice2 = layContent.findViewById(R.id.tv_choice2);
        tv_add_invoice = layContent.findViewById(R.id.tv_add_invoice);
        lay_add_detail = layContent.findViewById(R.id.lay_add_detail);
        lay_output = layContent.findViewById(R.id.lay_output);
        tv_upload = layContent.findViewById(R.id.tv_upload);
        lv_content = layContent.findViewById(R.id.lv_content);
        lv_invoicing_detail = layContent.findViewById(R.id.lv_invoicing_detail);
        if (needMoney) {
            et_money.setVisibility(View.VISIBLE);
        } else {
            et_money.setVisibility(View.GONE);
        }
        if (needInvoicing) {
            lay_output.setVisibility(View.VISIBLE);
        } else {
            lay_output.setVisibility(View.GONE);
        }
        setContentView(layContent, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager manager = getWindow().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is 80% of the display width in pixels; for example, a display 1080 px wide
        // gives a dialog 864 px wide.
        params.width = (int) (outMetrics.widthPixels * 1.0 * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        init();
    }

    public ProjectAuditDialog(Context context, boolean needMoney, boolean needInvoicing) {
        // Uses the dialog_warn style and forwards both flags unchanged.
        this(context, R.style.dialog_warn, needMoney, needInvoicing);
    }

    public ProjectAuditDialog(Context context) {
        // With both flags false, the amount field and the invoice section stay hidden, and no
        // invoice adapter is created.
        this(context, R.style.dialog_warn, false, false);
    }

    // 关闭对话框的监听器
    private View.OnClickListener dissmiss = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isShowing()) {
                dismiss();
            }
        }
    };

    /**
     * init has to run after the views are looked up in the constructor, because it attaches
     * adapters to lv_content and lv_invoicing_detail.
     */
    private void init() {
        uris = new ArrayList<>();
        fileAdapter = new FileAdapter(context, uris);
        lv_content.setAdapter(fileAdapter);
        fileAdapter.setOnFileClickListener(new FileAdapter.OnFileDeleteListener() {
            @Override
            public void delete(int position) {
                // The adapter reports a position, and the row is removed from the shared list
                // before the adapter is told to redraw.
                uris.remove(position);
                fileAdapter.notifyDataSetChanged();
            }
        });
        if (needInvoicing) {
            outputInvoiceDetailsBeans = new ArrayList<>();
            addInvoiceAdapter = new AddInvoiceAdapter(context, outputInvoiceDetailsBeans);
            lv_invoicing_detail.setAdapter(addInvoiceAdapter);
            addInvoiceAdapter.setOnDeleteClickListener(new AddInvoiceAdapter.OnDataDeleteListener() {
                @Override
                public void delete(int position) {
                    outputInvoiceDetailsBeans.remove(position);
                    addInvoiceAdapter.notifyDataSetChanged();
                }
            });
        }
        // These default listeners only close the dialog. setChoiceOneButton and
        // setChoiceTwoListener replace them when given a non-null listener.
        btn_choice1.setOnClickListener(dissmiss);
        btn_choice2.setOnClickListener(dissmiss);
    }

    public String getContent() {
        return et_content.getText().toString();
    }

    public String getMoney() {
        // setAmount shows the amount with thousands separators; the value read back has none
        return et_money.getText().toString().replace(",", "");
    }
    public List<Uri> getFileUris() {
        return uris;
    }

    public void setTextViewContent(String content) {
        et_content.setText(content);
    }

    public void setHintContent(String hint){
        et_content.setHint(hint);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * A null amount leaves the field editable. A non-null amount is shown formatted by MoneyUtil
     * and the field is made non-focusable, so the user cannot change it.
     */
    public void setAmount(BigDecimal amount) {
        if (amount != null) {
            et_money.setText(MoneyUtil.getShowMoney(amount));
            et_money.setFocusable(false);
            et_money.setFocusableInTouchMode(false);
        }
    }


    /**
     * 设置按钮二信息
     *
     * @param name
     * @param listener
     */
    public void setChoiceTwoListener(String name, View.OnClickListener listener) {
        if (name != null) {
            btn_choice2.setText(name);
            // When the button gets exactly this label, it turns red_1 and the amount field is
            // hidden, even if needMoney was true.
            if ("不通过".equals(name)) {
                btn_choice2.setTextColor(context.getResources().getColor(R.color.red_1));
                et_money.setVisibility(View.GONE);
            }
        }
        if (listener != null) {
            btn_choice2.setOnClickListener(listener);
        }
    }

    /**
     * 设置按钮一信息
     *
     * @param name
     * @param listener
     */
    public void setChoiceOneButton(String name, View.OnClickListener listener) {
        if (name != null) {
            btn_choice1.setText(name);
            // When the button gets exactly this label, it turns red_1. Unlike the second button,
            // this leaves the amount field as it is.
            if ("驳回".equals(name)) {
                btn_choice1.setTextColor(context.getResources().getColor(R.color.red_1));
            }
        }
        if (listener != null) {
            btn_choice1.setOnClickListener(listener);
        }
    }
    /**
     * 上传按钮监听器
     * 点击上传按钮，上传附件
     * @param listener
     */
    public void setUploadButton(View.OnClickListener listener){
        // A null listener is ignored, so whatever listener was set earlier stays in place.
        if (listener != null) {
            tv_upload.setOnClickListener(listener);
        }
    }

    public void setAddInvoiceButton(View.OnClickListener listener) {
        if (listener != null) {
            // The whole add-detail row, not just its text, becomes the click target for adding an
            // invoice.
            lay_add_detail.setOnClickListener(listener);
        }
    }

    public void setInvoiceListView(AdapterView.OnItemClickListener listener) {
        if (listener != null) {
            lv_invoicing_detail.setOnItemClickListener(listener);
        }
    }

    public List<OutputInvoiceDetailsBean> getOutputInvoiceDetails() {
        return outputInvoiceDetailsBeans;
    }

    // dp 值转为像素
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 15 dp at
        // density 2.75 gives 41.25 + 0.5 = 41.75, which becomes 41.
        return (int) (dpValue * scale + 0.5f);
    }

    public void addFile(Uri uri) {
        if (uris != null){
            // The size arrives as a string and is parsed as a count of bytes. The per-file limit
            // is 100 × 1024 × 1024 = 104,857,600 bytes.
            String urlFileSize = ChatUtils.getUrlFileSize(context, uri);
            long l = Long.parseLong(urlFileSize);
            if (l>100*1024*1024){
                Toast.makeText(context,"单个文件不能超过100M！",Toast.LENGTH_SHORT).show();
                return;
            }
            long num = l;
            // The total is the new file plus the files already in the list.
            for (Uri uri1 : uris) {
                num+= Long.parseLong(ChatUtils.getUrlFileSize(context, uri1));
            }
            // The total limit is 200 × 1024 × 1024 bytes. For example, 150 MiB already listed plus
            // a new 60 MiB file gives 210 MiB, which is rejected. The size checks run before the
            // duplicate check, so a file that is already listed counts twice toward the total.
            if (num>200*1024*1024){
                Toast.makeText(context,"文件总大小不能超过200M！",Toast.LENGTH_SHORT).show();
                return;
            }
            // Duplicates are found with Uri.equals, so the same content reached through a
            // different Uri string counts as a new file.
            if (uris.contains(uri)){
                Toast.makeText(context,"已有该文件，请勿重复选择！",Toast.LENGTH_SHORT).show();
                return;
            }
            uris.add(uri);
            fileAdapter.notifyDataSetChanged();
        }
    }

    public void setOutputInvoiceDetails(List<OutputInvoiceDetailsBean> outputInvoiceDetailsBeans) {
        // Only whether the given list is non-empty is recorded; the list itself is not kept. The
        // label is changed only in the non-empty case and is not set back when an empty list
        // follows.
        if (outputInvoiceDetailsBeans!=null&&outputInvoiceDetailsBeans.size()>0){
            isHadOutput = true;
            tv_add_invoice.setText("查看票据明细");
        }else {
            isHadOutput = false;
        }
    }

    public void addOutputInvoice(OutputInvoiceDetailsBean data) {
        if (data!=null){
            if (outputInvoiceDetailsBeans==null){
                outputInvoiceDetailsBeans = new ArrayList<>();
            }
            // A position of -1 marks a new row, which is appended. Any other value replaces the
            // row at that index; for example, position 2 replaces the third row, so the index must
            // already exist.
            if (data.getPosition()==-1){
                outputInvoiceDetailsBeans.add(data);
            }else {
                outputInvoiceDetailsBeans.set(data.getPosition(),data);
            }
            // Refreshes the invoice list so an added or replaced row appears right away.
            addInvoiceAdapter.notifyDataSetChanged();
        }
    }

    public boolean getIsHadOutput() {
        return isHadOutput;
    }
}
