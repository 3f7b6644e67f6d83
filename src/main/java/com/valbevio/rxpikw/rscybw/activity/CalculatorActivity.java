/*
 * A keypad calculator whose whole state is the expression text in tvExpression. Buttons are
 * created from KEYS, and each one calls press. press edits the text so that it cannot start with
 * an operator, never has two operators in a row and holds at most one point per number. On =,
 * calculate reads the text left to right in one pass, folding × and ÷ into the current term and
 * adding finished terms to a sum; its result goes to tvResult.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.graphics.Color;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.base.BaseActivity;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Calculator: digits, point, + - × ÷, clear, delete and =; × and ÷ go before + and -.
 */
public class CalculatorActivity extends BaseActivity {

    private static final String OPS = "+-×÷";
    /**
     * Added to the grid in this order, row by row; the last row holds only 0 and the point.
     */
    private static final String[] KEYS = {"C", "DEL", "÷", "×", "7", "8", "9", "-", "4", "5", "6", "+",
            "1", "2", "3", "=", "0", "."};

    private TextView tvExpression;
    private TextView tvResult;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_calculator;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("计算器").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener((v) -> finish());
        tvExpression = findViewById(R.id.tv_expression);
        tvResult = findViewById(R.id.tv_result);
        GridLayout grid = findViewById(R.id.grid_keys);
        for (String key : KEYS) {
            Button button = new Button(this);
            button.setText(key);
            button.setOnClickListener(v -> press(key));
            // A width of 0 with column weight 1 makes the buttons in a row share its width
            // equally.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            grid.addView(button, params);
        }
    }

    private void press(String key) {
        String text = tvExpression.getText().toString();
        // A space stands for "no last character". It is not in OPS, so empty text never counts as
        // ending in an operator.
        char last = text.isEmpty() ? ' ' : text.charAt(text.length() - 1);
        switch (key) {
            case "C":
                text = "";
                tvResult.setText("");
                break;
            case "DEL":
                text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
                break;
            case "=":
                tvResult.setText(calculate(text));
                break;
            case ".":
                // One point per number; a number starting with a point gets a leading 0.
                String number = text.substring(lastOp(text) + 1);
                if (!number.contains(".")) {
                    text += number.isEmpty() ? "0." : ".";
                }
                break;
            default:
                if (OPS.contains(key)) {
                    if (text.isEmpty()) {
                        break;
                    }
                    // A second operator in a row replaces the first.
                    text = (OPS.indexOf(last) >= 0 ? text.substring(0, text.length() - 1) : text) + key;
                } else {
                    text += key;
                }
        }
        tvExpression.setText(text);
    }

    private static int lastOp(String text) {
        int index = -1;
        for (char op : OPS.toCharArray()) {
            // Keeps the rightmost position of any of the four operators, or -1 if none occurs.
            index = Math.max(index, text.lastIndexOf(op));
        }
        return index;
    }

    /**
     * Adds up the terms, each a product/quotient of numbers. A trailing operator is ignored.
     */
    private static String calculate(String text) {
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal term = null;
        char pending = '+';
        int start = 0;
        // Runs one step past the end and treats the end as a '+', so the last number is handled
        // like any other.
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : '+';
            if (OPS.indexOf(c) < 0) {
                continue;
            }
            // An operator right after the previous one means an empty number. With text built by
            // press this happens only at the added end after a trailing operator, so the loop
            // stops there: "2+3×" gives 5.
            if (i == start) {
                break;
            }
            BigDecimal number = new BigDecimal(text.substring(start, i));
            // × and ÷ act on the current term. term is already set here, because pending stays '+'
            // until the first number has been read.
            if (pending == '×') {
                term = term.multiply(number);
            } else if (pending == '÷') {
                if (number.signum() == 0) {
                    return "错误：除数不能为0";
                }
                // DECIMAL64 keeps 16 significant digits, so 1÷3 gives 0.3333333333333333.
                term = term.divide(number, MathContext.DECIMAL64);
            } else {
                if (term != null) {
                    sum = sum.add(term);
                }
                // A + or - starts a new term and moves the previous one into the sum, so "2+3×4"
                // builds the terms 2 and 12 and returns 14.
                term = pending == '-' ? number.negate() : number;
            }
            pending = c;
            start = i + 1;
        }
        // stripTrailingZeros with toPlainString turns 2.50 into "2.5" and 10 into "10", without
        // exponent notation.
        return term == null ? "" : sum.add(term).stripTrailingZeros().toPlainString();
    }
}
