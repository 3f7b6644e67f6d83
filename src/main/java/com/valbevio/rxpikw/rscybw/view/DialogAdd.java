/*
 * A bottom sheet form that builds one AccountModel record from a name, count, total, three dates
 * picked in calendar dialogs and up to three images. Image slots don't pick media themselves. A
 * tap reports slot 0, 1 or 2 to the ImgListener, and the chosen paths come back as an
 * UpdateImageEvent over EventBus, which the dialog receives only between onStart and onStop. On
 * confirm, a non-blank name saves the record, dismisses the dialog and posts UpdateEvent. The same
 * AccountModel instance backs every field, so values chosen earlier remain across dismiss and show
 * of one dialog instance.
 */
package com.valbevio.rxpikw.rscybw.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.entity.AccountModel;
import com.valbevio.rxpikw.rscybw.entity.UpdateEvent;
import com.valbevio.rxpikw.rscybw.entity.UpdateImageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogAdd extends Dialog implements View.OnClickListener {
    private final Context mContext;
    private View contentView;
    private TextView add_cancel;
    private ImageButton add;
    private DatePickerDialog datePickerDialog;
    private Calendar dateCalendar;
    private TextView add_buyTime;
    private TextView add_passTime;
    private TextView add_expireTime;
    private TextView add_name;
    private TextView add_count;
    private TextView add_total;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImgListener mImgListener;
    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;
    /**
     * Filled in piece by piece by the date callbacks, the image events and the text read at
     * confirm time, then written by save().
     */
    private final AccountModel model = new AccountModel();
    /**
     * Copied onto the record as its type only when the add button is tapped.
     */
    private String mType;


    public DialogAdd(Context context, String type) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.mType = type;
        // Captured once at construction. Every date picker opens on this day, not on the date
        // chosen before.
        dateCalendar = Calendar.getInstance();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's layout size comes from the window attributes
        // that show() sets.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_add, null);
        setContentView(contentView);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens on each show, so image events posted before it are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing the dialog ends its registration, so it no longer receives image events.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        add_cancel = contentView.findViewById(R.id.add_cancel);
        add = contentView.findViewById(R.id.add);
        add_buyTime = contentView.findViewById(R.id.add_buyTime);
        add_passTime = contentView.findViewById(R.id.add_passTime);
        add_expireTime = contentView.findViewById(R.id.add_expireTime);

        add_name = contentView.findViewById(R.id.add_name);
        add_count = contentView.findViewById(R.id.add_count);
        add_total = contentView.findViewById(R.id.add_total);

        img1 = contentView.findViewById(R.id.img1);
        img2 = contentView.findViewById(R.id.img2);
        img3 = contentView.findViewById(R.id.img3);

        // Every control uses this as its listener. add_name, add_count and add_total have no case
        // in onClick, so tapping them does nothing, and their text is read only at confirm.
        add_cancel.setOnClickListener(this);
        add.setOnClickListener(this);

        add_buyTime.setOnClickListener(this);
        add_passTime.setOnClickListener(this);
        add_expireTime.setOnClickListener(this);

        add_name.setOnClickListener(this);
        add_count.setOnClickListener(this);
        add_total.setOnClickListener(this);

        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);
    }

    @Override
    public void show() {
        // The attributes are changed after super.show(), when the window exists. They make the
        // dialog full width and anchored to the bottom, and removing the decor padding lets it
        // reach the screen edges.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setAttributes(attributes);


    }

    /**
     * The annotation takes effect only if a DialogAdd_ViewBinding is bound. That binding replaces
     * the listeners set in initView with debounced ones that call this same method.
     */
    @OnClick({R.id.add_buyTime, R.id.add_expireTime, R.id.add_passTime, R.id.img1, R.id.img2, R.id.img3,
            R.id.add_name, R.id.add_count, R.id.add_total, R.id.add_cancel, R.id.add})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img1:
                // mImgListener must be set through setmImgListener before any image slot is
                // tapped. The position passed here is the slot that the later UpdateImageEvent has
                // to carry back as pos.
                mImgListener.onClick(0);
                break;
            case R.id.img2:
                mImgListener.onClick(1);
                break;
            case R.id.img3:
                mImgListener.onClick(2);
                break;
            case R.id.add_cancel: {
                dismiss();
                break;
            }
            case R.id.add_buyTime:
                // Each tap builds a new picker. The listener's month is zero-based, so month 0
                // with day 5 becomes "1月5日". The same text goes to the label and to the record.
                datePickerDialog = new DatePickerDialog(getContext(), R.style.AlertDialogStyle, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        add_buyTime.setText(year + "年" + (month + 1) + "月" + day + "日");
                        model.setBuyTime(year + "年" + (month + 1) + "月" + day + "日");
                    }
                }, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.add_passTime:
                // Same pattern as the purchase date, stored through setPassTime.
                datePickerDialog = new DatePickerDialog(getContext(), R.style.AlertDialogStyle, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        add_passTime.setText(year + "年" + (month + 1) + "月" + day + "日");
                        model.setPassTime(year + "年" + (month + 1) + "月" + day + "日");
                    }
                }, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.add_expireTime:
                // Same pattern, stored through setExpireTime.
                datePickerDialog = new DatePickerDialog(getContext(), R.style.AlertDialogStyle, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        add_expireTime.setText(year + "年" + (month + 1) + "月" + day + "日");
                        model.setExpireTime(year + "年" + (month + 1) + "月" + day + "日");
                    }
                }, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.add: {
                String name = add_name.getText().toString();
                String count = add_count.getText().toString();
                String total = add_total.getText().toString();
                // Only the name is checked. A blank or whitespace-only name shows a toast and
                // keeps the dialog open, while count and total are stored exactly as typed, even
                // if empty.
                if (name.trim().isEmpty()) {
                    Toast.makeText(mContext, "物品名称不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    model.setName(name);
                    model.setCount(count);
                    model.setTotal(total);
                    model.setType(mType);
                    // The record is saved before the dialog closes, so UpdateEvent subscribers see
                    // the new entry when the event arrives.
                    model.save();
                    dismiss();
                    EventBus.getDefault().post(new UpdateEvent());
                }
                break;
            }
        }
    }


    /**
     * Runs on the main thread because it updates image views. Only the first path is used, and an
     * empty list changes nothing. A pos outside 0 to 2 stores no path but still reloads the slots
     * already set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(UpdateImageEvent event) {
        Log.d("TAG", "dialog : " + event.getPaths().size());
        if (event.getPaths().size() > 0) {
            switch (event.getPos()) {
                case 0:
                    model.setImg1(event.getPaths().get(0));
                    break;
                case 1:
                    model.setImg2(event.getPaths().get(0));
                    break;
                case 2:
                    model.setImg3(event.getPaths().get(0));
                    break;
            }
            // All three slots are reloaded, not just the one that changed. A slot with no path
            // keeps its layout image.
            if (model.getImg1() != null) {
                Glide.with(getContext()).load(model.getImg1()).placeholder(R.mipmap.ic_add_pic).into(img1);
            }
            if (model.getImg2() != null) {
                Glide.with(getContext()).load(model.getImg2()).placeholder(R.mipmap.ic_add_pic).into(img2);
            }
            if (model.getImg3() != null) {
                Glide.with(getContext()).load(model.getImg3()).placeholder(R.mipmap.ic_add_pic).into(img3);
            }
        }
    }

    /**
     * Returns this so the call can be chained between the constructor and show().
     */
    public DialogAdd setmImgListener(ImgListener listener) {
        mImgListener = listener;
        return this;
    }

    /**
     * Receives the tapped image slot, 0, 1 or 2, and is expected to start picking media for it.
     */
    public interface ImgListener {
        void onClick(int pos);
    }
}
