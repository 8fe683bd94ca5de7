/*
 * Maps a project segment key to its confirm or headquarter-payment-confirm endpoint. getURL picks
 * one of two lookup tables by the flag and matches the key exactly. It then joins the manager API
 * base, the pm path, the segment and the action suffix, and any key outside the chosen table
 * yields null.
 */
package com.sylenor.engineeringmanager.module.work.data.net;

import com.sylenor.engineeringmanager.base.url.MDURL;

/**
 * 项目管理各环节的确认、本部打款确认接口
 */
public class ConfirmURL extends MDURL {

    /**
     * 有确认的环节
     */
    private static final String[] CONFIRM_SEGMENTS = {"project_supplier_contract", "project_performance_security",
            "project_engineering_insurance", "project_input_invoice", "project_engineering_payment", "project_nonlocal_fee",
            "project_output_invoice", "project_bill_posting", "project_settlement", "project_replenish_settlement", "project_bid_bond"};

    /**
     * 有本部打款确认的环节
     */
    private static final String[] PAY_CONFIRM_SEGMENTS = {"project_performance_security", "project_engineering_insurance",
            "project_engineering_payment", "project_nonlocal_fee", "project_bid_bond"};

    /**
     * @param projectSegment 环节key，如 project_bill_posting
     * @param isConfirm      true 确认，false 本部打款确认
     * @return 接口地址，该环节没有对应接口时返回 null
     */
    public static String getURL(String projectSegment, boolean isConfirm) {
        // Early exit for null; the loop would also end in null, since equals with a null argument
        // is false.
        if (projectSegment == null) {
            return null;
        }
        // Example: ("project_bid_bond", false) is in the pay table and gives base +
        // "/app-api/app/pm/project_bid_bond/headquarter-payment-confirm"; ("project_settlement",
        // false) is only in the confirm table and gives null.
        String[] segments = isConfirm ? CONFIRM_SEGMENTS : PAY_CONFIRM_SEGMENTS;
        for (String segment : segments) {
            if (segment.equals(projectSegment)) {
                // 与 PmURL 同一前缀，如 /app-api/app/pm/project_bill_posting/confirm
                String path = getManagerAPI() + "/app-api/app/pm/" + segment;
                return isConfirm ? path + "/confirm" : path + "/headquarter-payment-confirm";
            }
        }
        // Reached when the key is absent from the chosen table, so callers must check for null
        // before sending a request.
        return null;
    }
}
