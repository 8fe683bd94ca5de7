// Stand-in for the app's back end (no real server can be had): the finance routes (income/expense, reimbursement, invoices).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Tables (seed finance.json):
 *   income_expense {id, tenantId, financeType 1 收入/2 支出, incomePayType (dict incomePayType), amount,
 *                   projectId (table project_base_info, may be absent), incomeBank, incomeAccount,
 *                   incomeAccountNumber, payBank, payAccount, payAccountNumber, createTime}
 *   oa_expense_reimbursement {id, tenantId, amount, reimburser, expenseType (dict expenseType), remark,
 *                   expenseUrl, incomeBank, incomeAccount, incomeAccountNumber, createTime, workFlowStatus}
 *   oa_expense_reimbursement_detail {id, reimbursementId, amount, remark, expenseUrl}
 * The reimbursements' approval (process_instance / task) follows WorkApi's layout; the project
 * lookup of a record (BidURL.queryProjectDetail) is BidApi's base-info/get. Months are Beijing time.
 */
public class FinanceApi {

    private static final String FINANCE = "/app-api/app/finance/";

    public static void register(StubServer s) {
        Db db = s.db;
        // 按月统计收支：statMonth = ["yyyy-MM", "yyyy-MM"]，只列有记录的月份，新的在前
        s.post(FINANCE + "income-by-month", req -> {
            JSONArray range = req.body.getJSONArray("statMonth");
            if (range == null || range.size() != 2) {
                throw new ApiException("请选择统计月份");
            }
            String from = range.getString(0);
            String to = range.getString(1);
            Map<String, BigDecimal[]> months = new TreeMap<>(Comparator.reverseOrder());
            for (JSONObject row : db.findAll("income_expense", "tenantId", req.tenantId())) {
                String month = month(row);
                if (month.compareTo(from) < 0 || month.compareTo(to) > 0) {
                    continue;
                }
                BigDecimal[] sum = months.computeIfAbsent(month, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                int i = Db.same(row.get("financeType"), 1) ? 0 : 1;
                sum[i] = sum[i].add(row.getBigDecimal("amount"));
            }
            List<JSONObject> out = new ArrayList<>();
            for (Map.Entry<String, BigDecimal[]> e : months.entrySet()) {
                JSONObject m = new JSONObject(true);
                m.put("statMonth", e.getKey());
                m.put("incomeAmount", e.getValue()[0]);
                m.put("payAmount", e.getValue()[1]);
                out.add(m);
            }
            return out;
        });
        // 收支记录分页：可按月份（statMonth）和收支类型（financeType）筛选，新的在前
        s.post(FINANCE + "income-expense-page", req -> {
            String statMonth = req.str("statMonth");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject row : db.findAll("income_expense", "tenantId", req.tenantId())) {
                if (statMonth != null && !statMonth.equals(month(row))
                        || req.body.get("financeType") != null && !Db.same(row.get("financeType"), req.body.get("financeType"))) {
                    continue;
                }
                JSONObject r = Db.copy(row);
                JSONObject project = row.get("projectId") == null ? null : BidApi.project(db, req, row.get("projectId"));
                if (project != null) {
                    r.put("projectName", project.get("projectName"));
                }
                out.add(r);
            }
            out.sort(Comparator.comparing((JSONObject r) -> r.getLongValue("createTime")).reversed());
            return Db.page(out, req.body);
        });
        // 费用报销详情（id = 报销单id），明细在 detailList
        s.post("/app-api/app/oa-expense-reimbursement/get", req -> {
            JSONObject row = db.find("oa_expense_reimbursement", "id", req.need("id", "报销单不存在"));
            if (row == null || !Db.same(row.get("tenantId"), req.tenantId())) {
                throw new ApiException("报销单不存在");
            }
            JSONObject out = Db.copy(row);
            out.put("expenseTypeName", label(db, "expenseType", row.get("expenseType")));
            List<JSONObject> details = db.findAll("oa_expense_reimbursement_detail", "reimbursementId", row.get("id"));
            if (!details.isEmpty()) {
                out.put("detailList", details);
            }
            return out;
        });
    }

    /** The record's month, "yyyy-MM" */
    private static String month(JSONObject row) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(row.getLongValue("createTime"));
    }

    /** Dictionary label of a value (dict_data of MainApi), or null */
    private static String label(Db db, String dictType, Object value) {
        for (JSONObject d : db.findAll("dict_data", "dictType", dictType)) {
            if (Db.same(d.getString("value"), String.valueOf(value))) {
                return d.getString("label");
            }
        }
        return null;
    }
}
