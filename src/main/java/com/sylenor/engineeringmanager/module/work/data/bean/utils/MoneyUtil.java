package com.sylenor.engineeringmanager.module.work.data.bean.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Formats amounts for display and spells yuan amounts out in Chinese uppercase numerals.
 */
public class MoneyUtil {
    /**
     * 按千分位格式化金额，保留两位小数
     *
     * @param sourceBigDecimal 待数据
     * @return 结果
     */
    public static String getShowMoney(BigDecimal sourceBigDecimal) {
        if (sourceBigDecimal == null) {
            return "0.00";
        }
        // Gives two fixed decimals with thousands separators, so 1234567.891 becomes
        // "1,234,567.89"; DecimalFormat rounds half-even by default.
        DecimalFormat format = new DecimalFormat("#,##0.00");
        return format.format(sourceBigDecimal);
    }

    /**
     * ¥后面的数字会加千分位
     *
     * @param sourceBigDecimal 待数据
     * @return 结果
     */
    public static String getShowMoneySigned(BigDecimal sourceBigDecimal) {
        return "￥" + getShowMoney(sourceBigDecimal);
    }

    /**
     * 正则表达式生成大写人民币
     * @param number 待转换
     * @return 结果
     */
    public static String digitUppercase(double number) {
        String[] fraction = {"角", "分"};
        String[] digit = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String[][] unit = {{"元", "万", "亿"}, {"", "拾", "佰", "仟"}};

        String head = number < 0 ? "负" : "";
        number = Math.abs(number);

        String s = "";
        for (int i = 0; i < fraction.length; i++) {
            // The amount is rounded to whole 分 first, as 19.99 * 100 is 1998.999… in a double,
            // and a zero 角 or 分 is removed along with its digit. So 100.5 yields "伍角" here.
            s += (digit[(int) (Math.round(number * 100) / (i == 0 ? 10 : 1) % 10)] + fraction[i]).replaceAll("(零.)+", "");
        }
        if (s.length() < 1) {
            s = "整";
        }
        long integerPart = Math.round(number * 100) / 100;

        for (int i = 0; i < unit[0].length && integerPart > 0; i++) {
            String p = "";
            // Always fills four places and pads with 零. The regex on the next step trims the
            // trailing zeros, and the final replaceFirst removes the leading ones only, so 100.5
            // becomes "壹佰元伍角" and 1001 "壹仟零壹元整".
            for (int j = 0; j < unit[1].length && number > 0; j++) {
                p = digit[(int) (integerPart % 10)] + unit[1][j] + p;
                integerPart = integerPart / 10;
            }
            s = p.replaceAll("(零.)*零$", "").replaceAll("^$", "零") + unit[0][i] + s;
        }
        // Zero becomes "零元整". A value under one yuan gets no 元, so 0.5 gives "伍角".
        return head + s.replaceAll("(零.)*零元", "元")
                .replaceFirst("^(零.)+", "").replaceAll("(零.)+", "零")
                .replaceAll("^整$", "零元整");
    }

    /**
     * BigDecimal大写转换
     *
     * @param x BigDecimal对象
     * @return 大写
     */
    public static String bigDecimalToString(BigDecimal x) {
        // A null value is converted as "0" and gives "零元整".
        String head = x != null && x.signum() < 0 ? "负" : "";
        String xS = x == null ? "0" : x.abs().toPlainString();
        // There are thirteen place units, so the integer part can have at most 13 digits.
        String[] units = new String[]{"", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "万"};
        String[] numbers = new String[]{"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String[] point = new String[]{"角", "分"};
        String[] strs = xS.split("\\.");
        char[] chars = strs[0].toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            sb.append(numbers[Integer.valueOf(String.valueOf(chars[i]))]);
            sb.append(units[chars.length - i - 1]);
        }
        String intS = sb.toString().replaceAll("零[拾佰仟]", "零").replaceAll("零+", "零")
                .replaceAll("零([万亿])", "$1").replaceAll("亿万", "亿").replaceAll("(.)零$", "$1");
        sb = new StringBuilder(head).append(intS);
        if (strs.length == 1) {
            return sb.toString() + "元整";
        }
        // The number of decimal places decides this, not the value, so "1.000" throws. Two zero
        // places, as in 12.00, give "壹拾贰元整".
        if (strs[1].length() <= 2) {
            sb.append("元");
            chars = strs[1].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                sb.append(numbers[Integer.valueOf(String.valueOf(chars[i]))]);
                sb.append(point[i]);
            }
            return sb.toString().replace("零角零分", "整");
        } else {
            throw new IllegalArgumentException("人民币大写转换BigDecimal只能保留2位小数");
        }
    }
}
