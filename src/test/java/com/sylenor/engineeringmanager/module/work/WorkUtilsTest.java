/*
 * Checks the helpers that turn a record into titled detail rows, order those rows, and format
 * money as grouped digits or as Chinese uppercase amounts. setUp loads a small dictionary, and
 * WorkDetailUtil uses it to turn codes into labels. The tests call the utilities directly; the
 * only server access reads a contract record from the db.
 */
package com.sylenor.engineeringmanager.module.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.alibaba.fastjson.JSON;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.base.utils.DateUtil;
import com.sylenor.engineeringmanager.module.work.data.bean.ExpenseReimbursementBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectConstructionContractBean;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkDetailBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.MoneyUtil;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.WorkDetailUtil;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.WorkSortUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

import stubserver.StubServer;

/** Detail rows, their order and money texts as the approval screens use them. */
@RunWith(RobolectricTestRunner.class)
public class WorkUtilsTest {

    @Before
    public void setUp() {
        AppRunner.reset();
        // One workFlowStatus label and two contractType labels, keyed per table, so code 1 reads
        // differently in each table.
        UserManager.getInstance().setDictionary("[{\"dictType\":\"workFlowStatus\",\"value\":\"1\",\"label\":\"审批中\"},"
                + "{\"tableName\":\"project_supplier_contract\",\"dictType\":\"contractType\",\"value\":\"1\",\"label\":\"材料采购合同\"},"
                + "{\"tableName\":\"project_construction_contract\",\"dictType\":\"contractType\",\"value\":\"1\",\"label\":\"施工总承包合同\"}]");
    }

    private static String rows(List<WorkDetailBean> list) {
        StringJoiner out = new StringJoiner(", ");
        for (WorkDetailBean b : list) {
            // Renders each row as title=content/type, so one string compares a whole list.
            out.add(b.getTitle() + "=" + b.getContent() + "/" + b.getType());
        }
        return out.toString();
    }

    private static WorkDetailBean row(String field) {
        WorkDetailBean b = new WorkDetailBean();
        b.setField(field);
        return b;
    }

    @Test
    public void contractRowsAreTitledTypedAndOrdered() {
        // the contract the approval screen shows, as the server sends it
        ProjectConstructionContractBean contract = JSON.parseObject(
                StubServer.get().db.find("project_construction_contract", "id", 502).toJSONString(), ProjectConstructionContractBean.class);
        // The two-argument form keeps fields with no value; they show as "null". Rows resolved
        // through the dictionary get type 1, the attachment row type 3 and plain rows type 0. Code
        // 2 has no payment-method label and stays as the raw number.
        List<WorkDetailBean> all = WorkDetailUtil.getDetailListFromeJson("project_construction_contract", contract);
        assertEquals("项目名称=滨江路道路提升工程/0, 流程状态=审批中/1, 合同类型=施工总承包合同/1, 合同编号=SG-2025-002/0, 合同金额(元)=1,280,000.50/0, "
                + "付款方式=2/1, 付款方式说明=竣工后一次付清/0, 签订时间=" + DateUtil.getFormatDate(1735862400000L, "yyyy-MM-dd") + "/0, "
                + "本部开户行=中国建设银行南京分行/0, 本部账户=示例建设工程有限公司/0, 本部账号=32001880000052500001/0, "
                + "甲方开户行=null/0, 甲方账户=null/0, 甲方账号=null/0, 甲方纳税人识别号=null/0, "
                + "创建时间=" + DateUtil.getFormatDate(1735956000000L, "yyyy-MM-dd HH:mm:ss") + "/0, 附件=502/3", rows(all));
        WorkDetailBean attachment = all.get(all.size() - 1);
        // The attachment row's content is the record id, and remarks holds the table name, which
        // together identify the attachment.
        assertEquals("project_construction_contract", attachment.getRemarks());

        // without empty values; 1 without a label reads 是
        contract.setPaymentMethod(1);
        List<WorkDetailBean> filled = WorkDetailUtil.getDetailListFromeJson("project_construction_contract", contract, false);
        // Passing false drops the four empty party-A rows: 17 − 4 = 13.
        assertEquals(13, filled.size());
        assertEquals("付款方式=是/1", rows(filled.subList(5, 6)));
    }

    @Test
    public void expenseRowsWithoutAnAttachmentRow() {
        ExpenseReimbursementBean expense = new ExpenseReimbursementBean();
        expense.setId(3L);
        expense.setAmount(new BigDecimal("86"));
        expense.setCreateTime(1794962400000L);
        // With false, this table gets no attachment row. The amount 86 is shown with two decimals,
        // "86.00".
        List<WorkDetailBean> list = WorkDetailUtil.getDetailListFromeJson("oa_expense_reimbursement", expense, false);
        assertEquals("报销金额(元)=86.00/0, 创建时间=" + DateUtil.getFormatDate(1794962400000L, "yyyy-MM-dd HH:mm:ss") + "/0", rows(list));
    }

    @Test
    public void sortKeepsTheTableOrderAndFirstOfEachField() {
        WorkDetailBean firstAmount = row("amount");
        List<WorkDetailBean> list = new ArrayList<>(Arrays.asList(row("remark"), firstAmount, row("foo"), row("amount")));
        // Only fields in the table's order remain: "foo" is dropped, and of the two "amount" rows
        // the first is kept. amount then comes before remark.
        List<WorkDetailBean> sorted = WorkSortUtil.detailSortList(list, "oa_expense_reimbursement");
        assertEquals(2, sorted.size());
        assertSame(firstAmount, sorted.get(0));
        assertEquals("remark", sorted.get(1).getField());
        // no key, or a table without an order: the list as it is
        assertSame(list, WorkSortUtil.detailSortList(list, null));
        assertSame(list, WorkSortUtil.detailSortList(list, "engineering_situation"));
    }

    @Test
    public void moneyTexts() {
        // A null amount shows as 0.00.
        assertEquals("0.00", MoneyUtil.getShowMoney(null));
        assertEquals("1,234,567.89", MoneyUtil.getShowMoney(new BigDecimal("1234567.891")));
        // 0.025 becomes 0.02, so a half cent is not rounded up.
        assertEquals("0.02", MoneyUtil.getShowMoney(new BigDecimal("0.025")));
        assertEquals("-1,234.50", MoneyUtil.getShowMoney(new BigDecimal("-1234.5")));
        assertEquals("￥12,345.60", MoneyUtil.getShowMoneySigned(new BigDecimal("12345.6")));

        assertEquals("零元整", MoneyUtil.digitUppercase(0));
        assertEquals("伍角", MoneyUtil.digitUppercase(0.5));
        assertEquals("壹佰元伍角", MoneyUtil.digitUppercase(100.5));
        // A run of zero digits between units reads as one 零; an amount with no fraction ends in 整.
        assertEquals("壹仟零壹元整", MoneyUtil.digitUppercase(1001));
        assertEquals("壹万零壹拾元整", MoneyUtil.digitUppercase(10010));
        assertEquals("壹拾玖元玖角玖分", MoneyUtil.digitUppercase(19.99));
        assertEquals("壹元壹角叁分", MoneyUtil.digitUppercase(1.13));
        assertEquals("负壹拾贰元叁角", MoneyUtil.digitUppercase(-12.3));
        assertEquals("壹亿贰仟叁佰肆拾伍万陆仟柒佰捌拾玖元壹角贰分", MoneyUtil.digitUppercase(123456789.12));
        // Amounts of a hundred million and more work: three billion reads as 叁拾亿.
        assertEquals("叁拾亿元整", MoneyUtil.digitUppercase(3000000000.0));
        assertEquals("贰拾玖亿玖仟捌佰玖拾玖万玖仟玖佰玖拾玖元玖角玖分", MoneyUtil.digitUppercase(2998999999.99));

        assertEquals("壹拾贰元整", MoneyUtil.bigDecimalToString(new BigDecimal("12.00")));
        // Unlike digitUppercase, a zero 角 is still written out before 分.
        assertEquals("壹拾贰元零角伍分", MoneyUtil.bigDecimalToString(new BigDecimal("12.05")));
        // Only amounts with at most two decimals are accepted; a scale of 3 throws.
        assertThrows(IllegalArgumentException.class, () -> MoneyUtil.bigDecimalToString(new BigDecimal("1.000")));
    }
}
