package com.valbevio.rxpikw.rscybw.entity;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * One bookkeeping record: an amount of income or expense, its category, pay mode and date
 * (milliseconds).
 */
public class BillModel extends LitePalSupport {

    private long id;
    private double money;
    private boolean income;
    private String category;
    private String payMode;
    private long time;

    /**
     * Records of the given year and month (1 to 12), newest first.
     */
    public static List<BillModel> ofMonth(int year, int month) {
        Calendar from = Calendar.getInstance();
        from.clear();
        from.set(year, month - 1, 1);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.MONTH, 1);
        return LitePal.where("time >= ? and time < ?", String.valueOf(from.getTimeInMillis()),
                String.valueOf(to.getTimeInMillis())).order("time desc").find(BillModel.class);
    }

    /**
     * Sum of the incomes (income true) or of the expenses (income false) in the list.
     */
    public static double sum(List<BillModel> bills, boolean income) {
        double sum = 0;
        for (BillModel bill : bills) {
            if (bill.income == income) {
                sum += bill.money;
            }
        }
        return sum;
    }

    /**
     * Amount as shown: at most two decimals, no trailing zeros.
     */
    public static String format(double money) {
        return new DecimalFormat("0.##").format(money);
    }

    public long getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isIncome() {
        return income;
    }

    public void setIncome(boolean income) {
        this.income = income;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
