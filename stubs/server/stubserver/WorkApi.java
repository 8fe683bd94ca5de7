// Stand-in for the app's back end (no real server can be had): routes of the work module (work menu, approvals and project forms).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Approval workflow (WorkURL bpm routes), generic over processDefinitionKey. Tables (seed work.json;
 * finance.json adds its expense rows in the same layout):
 *
 *   process_instance {id, processDefinitionKey, bizId, bizName, name, startUserId, startUserNickname,
 *                     tenantId, isHeadquarter 0/1, result 1 running/2 approved/3 rejected/4 cancelled,
 *                     createTime, endTime, steps:[{name, assigneeUserId}, ...] (all steps in order)}
 *   task             {id, processInstanceId, processDefinitionKey, bizId, name (step name, = steps[i].name),
 *                     assigneeUserId, result 1 pending/2 approved/3 rejected/4 cancelled, reason,
 *                     attachmentUrl ("id1,id2" of table file), extendParams {amount, ...}, createTime, endTime}
 *   output_invoice_detail {id, processInstanceId, taskId, outputInvoiceNum, outputInvoiceNoTaxAmount,
 *                     taxAmount, outputInvoiceAmount}
 *   the record:      table named by processDefinitionKey (collaborator_project_base_info → project_base_info,
 *                     see recordTable), the row whose id == bizId; rows use the app bean's field names, and
 *                     workFlowStatus (1 审批中/2 通过/3 不通过/4 已取消) follows process_instance.result.
 *                     work.json's records have ids from 501 up.
 *
 * A running instance has exactly one pending task (result 1): its step. Approving it finishes the task
 * and opens a task for the next step, or ends the instance (result 2) after the last one; rejecting
 * ends the instance (result 3). To-do counts = tasks with result 1 of the signed-in assigneeUserId.
 * Attachments of an approval are linked to the record (FileApi.attach with typeKey = processDefinitionKey).
 */
public class WorkApi {

    private static final String BPM = "/app-api/app/bpm/";

    public static void register(StubServer s) {
        Db db = s.db;
        // 待办：指派给我、待审批的任务
        s.post(BPM + "task/todo-page", req -> Db.page(taskRows(db, req, true), req.body));
        // 已办：我已处理的任务，最近处理的在前
        s.post(BPM + "task/done-page", req -> Db.page(taskRows(db, req, false), req.body));
        // 我发起的流程
        s.post(BPM + "process-instance/my-page", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject inst : db.findAll("process_instance", "startUserId", req.userId())) {
                if (Db.same(inst.get("processDefinitionKey"), req.str("processDefinitionKey"))) {
                    JSONObject row = bizRow(inst);
                    row.put("id", inst.get("id"));
                    row.put("name", inst.get("name"));
                    row.put("result", inst.get("result"));
                    row.put("createTime", inst.get("createTime"));
                    row.put("endTime", inst.get("endTime"));
                    out.add(row);
                }
            }
            out.sort(Comparator.comparing((JSONObject r) -> r.getLongValue("createTime")).reversed());
            return Db.page(out, req.body);
        });
        // 审批记录：流程实例的各步骤
        s.post(BPM + "task/list-by-process-instance-id", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject task : db.findAll("task", "processInstanceId", req.need("processInstanceId", "流程实例不存在"))) {
                JSONObject step = Db.copy(task);
                JSONObject user = db.find("user", "userId", task.get("assigneeUserId"));
                step.put("assigneeUserNickname", user == null ? null : user.get("nickname"));
                step.put("deptName", user == null ? null : user.get("deptName"));
                if (task.get("endTime") != null) {
                    step.put("durationInMillis", task.getLongValue("endTime") - task.getLongValue("createTime"));
                }
                out.add(step);
            }
            out.sort(Comparator.comparing((JSONObject r) -> r.getLongValue("createTime")).thenComparing(r -> r.getLongValue("id")));
            return out;
        });
        s.post(BPM + "task/approve", req -> {
            JSONObject task = myPendingTask(db, req);
            JSONObject inst = db.find("process_instance", "id", task.get("processInstanceId"));
            finish(db, req, task, 2);
            JSONObject ext = req.body.getJSONObject("extendParams");
            JSONArray invoices = ext == null ? null : ext.getJSONArray("outputInvoiceDetails");
            if (invoices != null) {
                for (int i = 0; i < invoices.size(); i++) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", db.nextId("output_invoice_detail", "id"));
                    row.put("processInstanceId", inst.get("id"));
                    row.put("taskId", task.get("id"));
                    for (String f : new String[]{"outputInvoiceNum", "outputInvoiceNoTaxAmount", "taxAmount", "outputInvoiceAmount"}) {
                        row.put(f, invoices.getJSONObject(i).get(f));
                    }
                    db.insert("output_invoice_detail", row);
                }
            }
            // 下一步：已通过的步骤数即下一步的序号
            JSONArray steps = inst.getJSONArray("steps");
            int done = 0;
            for (JSONObject t : db.findAll("task", "processInstanceId", inst.get("id"))) {
                if (Db.same(t.get("result"), 2)) {
                    done++;
                }
            }
            if (steps != null && done < steps.size()) {
                JSONObject step = steps.getJSONObject(done);
                JSONObject next = new JSONObject(true);
                next.put("id", db.nextId("task", "id"));
                next.put("processInstanceId", inst.get("id"));
                next.put("processDefinitionKey", inst.get("processDefinitionKey"));
                next.put("bizId", inst.get("bizId"));
                next.put("name", step.get("name"));
                next.put("assigneeUserId", step.get("assigneeUserId"));
                next.put("result", 1);
                next.put("createTime", task.get("endTime"));
                db.insert("task", next);
            } else {
                end(db, inst, 2);
            }
            return true;
        });
        s.post(BPM + "task/reject", req -> {
            JSONObject task = myPendingTask(db, req);
            finish(db, req, task, 3);
            end(db, db.find("process_instance", "id", task.get("processInstanceId")), 3);
            return true;
        });
        // 流程中已填写的销项票据明细
        s.post(BPM + "task/output-invoice-details", req -> {
            JSONObject task = db.find("task", "id", req.need("taskId", "任务不存在"));
            if (task == null) {
                throw new ApiException("任务不存在");
            }
            return db.findAll("output_invoice_detail", "processInstanceId", task.get("processInstanceId"));
        });
    }

    /** The table holding the records of a process. */
    public static String recordTable(String processDefinitionKey) {
        return "collaborator_project_base_info".equals(processDefinitionKey) ? "project_base_info" : processDefinitionKey;
    }

    /** The record a process instance is about, or null. */
    public static JSONObject record(Db db, JSONObject inst) {
        return db.find(recordTable(inst.getString("processDefinitionKey")), "id", inst.get("bizId"));
    }

    /** The signed-in user's tasks of one process, pending (todo) or handled, as list rows. */
    private static List<JSONObject> taskRows(Db db, Req req, boolean todo) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject task : db.findAll("task", "assigneeUserId", req.userId())) {
            boolean pending = Db.same(task.get("result"), 1);
            if (pending != todo || !Db.same(task.get("processDefinitionKey"), req.str("processDefinitionKey"))) {
                continue;
            }
            JSONObject inst = db.find("process_instance", "id", task.get("processInstanceId"));
            JSONObject row = bizRow(inst);
            row.put("id", task.get("id"));
            row.put("name", task.get("name"));
            row.put("result", task.get("result"));
            row.put("createTime", task.get("createTime"));
            row.put("endTime", task.get("endTime"));
            JSONObject pi = new JSONObject(true);
            for (String f : new String[]{"id", "processDefinitionKey", "startUserId", "startUserNickname"}) {
                pi.put(f, inst.get(f));
            }
            row.put("processInstance", pi);
            out.add(row);
        }
        String order = todo ? "createTime" : "endTime";
        out.sort(Comparator.comparing((JSONObject r) -> r.getLongValue(order)).reversed());
        return out;
    }

    private static JSONObject bizRow(JSONObject inst) {
        JSONObject row = new JSONObject(true);
        row.put("bizId", inst.get("bizId"));
        row.put("bizName", inst.get("bizName"));
        row.put("isHeadquarter", inst.get("isHeadquarter"));
        return row;
    }

    private static JSONObject myPendingTask(Db db, Req req) {
        JSONObject task = db.find("task", "id", req.need("id", "任务不存在"));
        if (task == null || !Db.same(task.get("assigneeUserId"), req.userId())) {
            throw new ApiException("任务不存在");
        }
        if (!Db.same(task.get("result"), 1)) {
            throw new ApiException("该任务已处理");
        }
        req.need("reason", "审批意见不能为空");
        return task;
    }

    private static void finish(Db db, Req req, JSONObject task, int result) {
        task.put("result", result);
        task.put("reason", req.str("reason"));
        task.put("attachmentUrl", req.str("attachmentUrl"));
        task.put("extendParams", req.body.getJSONObject("extendParams"));
        task.put("endTime", System.currentTimeMillis());
        FileApi.attach(db, req.str("attachmentUrl"), task.get("bizId"), task.getString("processDefinitionKey"));
    }

    private static void end(Db db, JSONObject inst, int result) {
        inst.put("result", result);
        inst.put("endTime", System.currentTimeMillis());
        JSONObject record = record(db, inst);
        if (record != null) {
            record.put("workFlowStatus", result);
        }
    }
}
