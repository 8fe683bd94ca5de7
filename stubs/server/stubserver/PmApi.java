// Stand-in for the app's back end (no real server can be had): routes of the project-management module
// (paths of module/projectmanage/data/net/PmURL and module/work/data/net/ConfirmURL).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Tables (seed pm.json): "project_base_info" (projects: id, tenantId, projectType 1 本部 / 2 协作, the
 * ProjectInitiationBean fields) and one table per business segment named like it (project_supplier_contract,
 * project_bid_bond, ...), rows with the app bean's field names plus projectId (its project; the project gives
 * tenant, projectType and projectName). Confirm decisions change the row and are kept in "pm_confirm_log".
 * The ledger (项目台账) counts the approved records (workFlowStatus 2) of one project.
 */
public class PmApi {

    private static final String PM = "/app-api/app/pm/";
    private static final String PROJECT = "project_base_info";
    private static final List<String> SEGMENTS = Arrays.asList(PROJECT, "project_bill_posting", "project_construction_contract",
            "project_settlement", "project_replenish_settlement", "project_performance_security", "project_bid_bond",
            "project_engineering_insurance", "project_engineering_payment", "project_supplier_contract", "project_output_invoice",
            "project_input_invoice", "project_cert_fee", "project_nonlocal_fee");
    /** 确认字段为 paymentConfirm 的环节 */
    private static final List<String> BOND = Arrays.asList("project_bid_bond", "project_performance_security");
    /** 与 ConfirmURL 相同 */
    private static final List<String> CONFIRM = Arrays.asList("project_supplier_contract", "project_performance_security",
            "project_engineering_insurance", "project_input_invoice", "project_engineering_payment", "project_nonlocal_fee",
            "project_output_invoice", "project_bill_posting", "project_settlement", "project_replenish_settlement", "project_bid_bond");
    private static final List<String> PAY_CONFIRM = Arrays.asList("project_performance_security", "project_engineering_insurance",
            "project_engineering_payment", "project_nonlocal_fee", "project_bid_bond");

    public static void register(StubServer s) {
        Db db = s.db;
        for (String seg : SEGMENTS) {
            s.post(PM + seg + "/page", req -> page(db, req, seg));
            s.post(PM + seg + "/get", req -> view(db, record(db, req, seg, req.body.get("id"))));
        }
        for (String seg : CONFIRM) {
            s.post(PM + seg + "/confirm", req -> confirm(db, req, seg, false));
        }
        for (String seg : PAY_CONFIRM) {
            s.post(PM + seg + "/headquarter-payment-confirm", req -> confirm(db, req, seg, true));
        }
        s.post(PM + "ledger/project-info", req -> view(db, project(db, req)));
        s.post(PM + "ledger/list", req -> {
            JSONObject project = project(db, req);
            String seg = req.need("projectSegment", "请选择台账类型");
            if (!SEGMENTS.contains(seg)) {
                throw new ApiException("台账类型不存在");
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject row : approved(db, project, seg)) {
                out.add(view(db, row));
            }
            return out;
        });
        s.post(PM + "ledger/overview", req -> overview(db, project(db, req)));
        s.post(PM + "ledger/contract-type-statistics", req -> contractTypes(db, project(db, req)));
    }

    /** 本租户、该业务类型（1 本部 / 2 协作）的记录，新的在前 */
    private static JSONObject page(Db db, Req req, String seg) {
        Object type = req.body.get("projectType");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : db.table(seg)) {
            JSONObject project = PROJECT.equals(seg) ? row : db.find(PROJECT, "id", row.get("projectId"));
            if (project != null && Db.same(project.get("tenantId"), req.tenantId())
                    && (type == null || Db.same(project.get("projectType"), type))) {
                rows.add(view(db, row));
            }
        }
        rows.sort(Comparator.comparing((JSONObject r) -> r.getLongValue("createTime"))
                .thenComparing(r -> r.getLongValue("id")).reversed());
        return Db.page(rows, req.body);
    }

    /** 本租户的一条记录 */
    private static JSONObject record(Db db, Req req, String seg, Object id) {
        JSONObject row = id == null ? null : db.find(seg, "id", id);
        JSONObject project = row == null ? null : PROJECT.equals(seg) ? row : db.find(PROJECT, "id", row.get("projectId"));
        if (project == null || !Db.same(project.get("tenantId"), req.tenantId())) {
            throw new ApiException("记录不存在");
        }
        return row;
    }

    private static JSONObject project(Db db, Req req) {
        return record(db, req, PROJECT, req.need("projectId", "请选择项目"));
    }

    /** 返回给 app 的一行：带上项目名称 */
    private static JSONObject view(Db db, JSONObject row) {
        JSONObject out = Db.copy(row);
        if (!out.containsKey("projectName")) {
            JSONObject project = db.find(PROJECT, "id", row.get("projectId"));
            if (project != null) {
                out.put("projectName", project.get("projectName"));
            }
        }
        return out;
    }

    /**
     * 确认/驳回（isConfirm，保证金为 paymentConfirm）：流程已通过且未确认时；本部打款确认
     * （headquarterPaymentConfirm）：已确认且未打款确认时。附件 id 记在记录上并关联到该记录。
     */
    private static Object confirm(Db db, Req req, String seg, boolean pay) {
        JSONObject row = record(db, req, seg, req.body.get("id"));
        String confirmField = BOND.contains(seg) ? "paymentConfirm" : "isConfirm";
        String field = pay ? "headquarterPaymentConfirm" : confirmField;
        String descField = pay ? "headquarterPaymentConfirmDesc" : BOND.contains(seg) ? "paymentConfirmDesc" : "confirmDesc";
        String fileField = pay ? "headquarterPaymentConfirmFileUrl" : BOND.contains(seg) ? "paymentConfirmFileUrl" : "confirmFileUrl";
        Integer value = req.body.getInteger(field);
        if (value == null || value < 1 || value > (pay ? 1 : 2)) {
            throw new ApiException("确认结果不正确");
        }
        if (!Db.same(row.get("workFlowStatus"), 2)) {
            throw new ApiException("流程未审批通过，不能确认");
        }
        if (pay && !Db.same(row.get(confirmField), 1)) {
            throw new ApiException("该记录未确认，不能打款确认");
        }
        if (!Db.same(row.get(field), 0)) {
            throw new ApiException(pay ? "该记录已打款确认" : "该记录已确认");
        }
        String files = req.str(fileField);
        row.put(field, value);
        row.put(descField, req.str(descField));
        if (files != null) {
            row.put(fileField, files);
            FileApi.attach(db, files, row.get("id"), seg);
        }
        JSONObject log = new JSONObject(new LinkedHashMap<>());
        log.put("id", db.nextId("pm_confirm_log", "id"));
        log.put("projectSegment", seg);
        log.put("bizId", row.get("id"));
        log.put("field", field);
        log.put("value", value);
        log.put("desc", req.str(descField));
        log.put("fileIds", files);
        log.put("userId", req.userId());
        log.put("createTime", System.currentTimeMillis());
        db.insert("pm_confirm_log", log);
        return true;
    }

    /** 项目在某台账类型下已审批通过的记录，按创建时间 */
    private static List<JSONObject> approved(Db db, JSONObject project, String seg) {
        List<JSONObject> out = new ArrayList<>();
        if (PROJECT.equals(seg)) {
            out.add(project);
            return out;
        }
        for (JSONObject row : db.findAll(seg, "projectId", project.get("id"))) {
            if (Db.same(row.get("workFlowStatus"), 2)) {
                out.add(row);
            }
        }
        out.sort(Comparator.comparing((JSONObject r) -> r.getLongValue("createTime")).thenComparing(r -> r.getLongValue("id")));
        return out;
    }

    private static BigDecimal sum(Db db, JSONObject project, String seg, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject row : approved(db, project, seg)) {
            BigDecimal v = row.getBigDecimal(field);
            if (v != null) {
                total = total.add(v);
            }
        }
        return total;
    }

    /** 工程概况：施工合同、销项开票、结算(含补充结算)的合计 */
    private static JSONObject overview(Db db, JSONObject project) {
        BigDecimal contract = sum(db, project, "project_construction_contract", "contractAmount");
        BigDecimal settlement = sum(db, project, "project_settlement", "settlementAmount")
                .add(sum(db, project, "project_replenish_settlement", "replenishSettlementAmount"));
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        out.put("contractAmount", contract);
        out.put("invoicingAmount", sum(db, project, "project_output_invoice", "totalTaxAmount"));
        out.put("receivedAmount", sum(db, project, "project_settlement", "receivedAmount"));
        out.put("settlementAmount", settlement);
        out.put("unsettledAmount", contract.subtract(settlement));
        out.put("withholdingAmount", sum(db, project, "project_settlement", "paymentWithholdingAmount"));
        return out;
    }

    /**
     * 按供应商合同类型统计：该类型合同（按合同编号）的进项发票金额、付款金额，及付款占全部付款的百分比
     */
    private static List<JSONObject> contractTypes(Db db, JSONObject project) {
        Map<Integer, List<String>> numsByType = new TreeMap<>();
        for (JSONObject c : approved(db, project, "project_supplier_contract")) {
            numsByType.computeIfAbsent(c.getIntValue("contractType"), k -> new ArrayList<>()).add(c.getString("contractNum"));
        }
        BigDecimal allPaid = sum(db, project, "project_engineering_payment", "paymentAmount");
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<Integer, List<String>> e : numsByType.entrySet()) {
            BigDecimal invoiced = BigDecimal.ZERO;
            for (JSONObject r : approved(db, project, "project_input_invoice")) {
                if (e.getValue().contains(r.getString("supplierContractNum")) && r.getBigDecimal("totalTaxAmount") != null) {
                    invoiced = invoiced.add(r.getBigDecimal("totalTaxAmount"));
                }
            }
            BigDecimal paid = BigDecimal.ZERO;
            for (JSONObject r : approved(db, project, "project_engineering_payment")) {
                if (e.getValue().contains(r.getString("supplierContractNum")) && r.getBigDecimal("paymentAmount") != null) {
                    paid = paid.add(r.getBigDecimal("paymentAmount"));
                }
            }
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            item.put("contractType", e.getKey());
            item.put("inputInvoiceAmount", invoiced);
            item.put("engineeringPaymentAmount", paid);
            item.put("ratio", allPaid.signum() == 0 ? "0.00"
                    : paid.multiply(BigDecimal.valueOf(100)).divide(allPaid, 2, RoundingMode.HALF_UP).toPlainString());
            out.add(item);
        }
        return out;
    }
}
