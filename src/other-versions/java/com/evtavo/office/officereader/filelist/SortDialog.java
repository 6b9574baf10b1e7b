/*
 * Builds a modal sort dialog inside the dialogFrame inherited from ADialog. From top to bottom it
 * holds a SingleChoiceList built for listType, a grey divider, an ascending/descending radio pair,
 * and OK and Cancel buttons. init reads the model Vector, where index 0 is the preselected list
 * item and index 1 is the radio index. On OK, onClick packs the checked list position and radio
 * index into a new two-element Vector and passes it to action.doAction with dialogID; both buttons
 * then dismiss the dialog. doLayout resizes the parts from the screen size and reruns on
 * configuration changes.
 */
package com.evtavo.office.officereader.filelist;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evtavo.office.officereader.beans.SingleChoiceList;
import com.evtavo.office.system.IControl;
import com.evtavo.office.system.IDialogAction;
import com.evtavo.office.system.beans.ADialog;

import java.util.Vector;

import org.lannoto.documentreader.reader.R;

public class SortDialog extends ADialog
{
    /**
     * 
     * @param control            Android文档阅读器引擎控制器
     * @param context            activity上下文
     * @param action             对话框操作监听器
     * @param model              排序对话框显示需要的参数（选中项、排序方式）
     * @param dialogID           对话框ID
     * @param titleResID         标题资源ID
     * @param listType           列表类型
     */
    public SortDialog(IControl control, Context context, IDialogAction action, Vector<Object> model, int dialogID, int titleResID, int listType)
    {
    	// super must run first so that dialogFrame and model exist before init adds views and
    	// reads the indexes.
    	super(control, context, action, model, dialogID, titleResID);
    	init(context, listType);
    }
    
    
    private SingleChoiceList singleChoiceList;
    private RadioGroup sortGroup;
    /**
     * 初始化对话框
     */
    public void init(Context context, int listType)
    {
    	int listWidth;
    	DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// The list is 60 px narrower than the screen; for example, a 1080 px wide screen gives a
		// 1020 px list and 510 px wide radio and action buttons.
		listWidth = dm.widthPixels-60;
		int sortIndex = 0;
		int orderIndex = 0;
		if(model != null)
		{
			// The cast assumes model holds Integers at indexes 0 and 1. A null model leaves both
			// indexes at 0, which checks the first list item and the ascending radio.
			orderIndex = (Integer)model.get(0);
		}
		singleChoiceList = new SingleChoiceList(context, listType);
		// A negative index skips preselection, so the list starts with nothing checked.
		if(orderIndex >= 0)
		{
			singleChoiceList.setItemChecked(orderIndex, true);
		}
		// The fixed 100 px height is only a starting size; doLayout later replaces it with a
		// height computed from the screen.
		LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(listWidth,100);
    	lParam.leftMargin = lParam.rightMargin = 5;
    	dialogFrame.addView(singleChoiceList, lParam);
    	
    	View segmentationLine = new View(context);
    	segmentationLine.setBackgroundColor(Color.GRAY);
    	lParam = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 1);
    	dialogFrame.addView(segmentationLine, lParam);
    	
    	sortGroup = new RadioGroup(context);
    	sortGroup.setOrientation(RadioGroup.HORIZONTAL);
    	sortGroup.setGravity(Gravity.CENTER);
    	// Ascending is added before descending, so child index 0 means ascending and 1 means
    	// descending; model index 1 and onClick both rely on this order.
    	lParam = new LinearLayout.LayoutParams(listWidth/2, LayoutParams.WRAP_CONTENT);
    	RadioButton ascendingButton = new RadioButton(context);
    	ascendingButton.setText(R.string.dialog_ascending);
    	sortGroup.addView(ascendingButton, lParam);
    	RadioButton descendingButton = new RadioButton(context);
    	descendingButton.setText(R.string.dialog_descending);
    	sortGroup.addView(descendingButton, lParam);
    	lParam = new LinearLayout.LayoutParams(listWidth, LayoutParams.WRAP_CONTENT);
    	lParam.leftMargin = lParam.rightMargin = 5;
    	dialogFrame.addView(sortGroup, lParam);
    	if(model != null)
		{
			sortIndex = (Integer)model.get(1);
		}
		// model.get(1) must be 0 or 1. Any other value finds no child, and setChecked then fails.
		RadioButton sortButton = (RadioButton)sortGroup.getChildAt(sortIndex);
		sortButton.setChecked(true);
    	
		LinearLayout buttonLayout = new LinearLayout(context);
		buttonLayout.setGravity(Gravity.CENTER);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		lParam = new LinearLayout.LayoutParams(listWidth/2, LayoutParams.WRAP_CONTENT);     
        // ok and cancel are inherited fields. doLayout reads ok's height and onClick compares the
        // clicked view against ok, so both must be assigned here.
        ok = new Button(context);
        ok.setText(R.string.sys_button_ok);
        ok.setOnClickListener(this); 
        buttonLayout.addView(ok, lParam);
        
        cancel = new Button(context);
        cancel.setText(R.string.sys_button_cancel);
        cancel.setOnClickListener(this);
        buttonLayout.addView(cancel, lParam);
        
        dialogFrame.addView(buttonLayout);       
    }
    
    
    /**
     * 布局设置
     */
    public void doLayout()
    {
    	// fileList
    	DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
    	int listWidth = dm.widthPixels;
    	int listHeight = dm.heightPixels;
    	Window window = getWindow();
        // Height of the window decoration above the frame, found as decor height minus frame
        // height; the value only makes sense after the dialog has been laid out.
        int windowTop = window.getDecorView().getHeight() - dialogFrame.getHeight();
        
		// Portrait subtracts 60 px of width and 330 px of height, landscape 240 px and 60 px. For
		// example, portrait 1080x1920 with windowTop 100 gives listWidth 1020 and listHeight 1490.
		if(control.getSysKit().isVertical(getContext()))
		{
			listWidth = listWidth-60;
			listHeight = listHeight-330-windowTop;
		}
		else
		{
			listWidth = listWidth-240;
			listHeight = listHeight-60-windowTop;
		}
		
		// The list gets what remains after the radio row, the OK button and 20 px. Continuing the
		// example with a 100 px radio row and a 120 px button, the list becomes 1010 x 1250.
		LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(listWidth-10,listHeight-sortGroup.getHeight()-ok.getHeight()-20);
		lParam.leftMargin = lParam.rightMargin = 5;
		singleChoiceList.setLayoutParams(lParam);
    	
    	lParam = new LinearLayout.LayoutParams(listWidth/2, LayoutParams.WRAP_CONTENT);
    	View ascendingButton = sortGroup.getChildAt(0);
    	ascendingButton.setLayoutParams(lParam);
    	View descendingButton = sortGroup.getChildAt(1);
    	descendingButton.setLayoutParams(lParam);
    	// Keeps the radio row at its current measured height while widening it to listWidth.
    	lParam = new LinearLayout.LayoutParams(listWidth, sortGroup.getHeight());
    	lParam.leftMargin = lParam.rightMargin = 5;
    	lParam.gravity = Gravity.CENTER;
    	sortGroup.setLayoutParams(lParam);
    	
    	lParam = new LinearLayout.LayoutParams(listWidth/2, LayoutParams.WRAP_CONTENT);     
        ok.setLayoutParams(lParam);
        cancel.setLayoutParams(lParam);
    }
    
    
    /**
     * 对应android.app.Activity.onConfigurationChanged(Configuration newConfig)方法
     */
	public void onConfigurationChanged(Configuration newConfig)
	{
		doLayout();
	}
    
    
	/**
     * 事件回掉
     */
    public void onClick(View v)
    {
    	// Cancel, or any other view, skips the callback and only dismisses.
    	if(v == ok)
        {
        	int listSelectItem = singleChoiceList.getCheckedItemPosition();
        	int radioId = sortGroup.getCheckedRadioButtonId();
        	View buttonView = sortGroup.findViewById(radioId);
        	// The radio buttons get no explicit IDs, so the checked ID is turned back into a child
        	// index.
        	int sortIndex = sortGroup.indexOfChild(buttonView);
        	// The result Vector mirrors the input model: index 0 is the list position and index 1
        	// is the radio index, 0 for ascending and 1 for descending.
        	Vector<Object> ret = new Vector<Object>();
        	ret.add(listSelectItem);
        	ret.add(sortIndex);
        	action.doAction(dialogID, ret);
        }
        dismiss(); 
    }
    
    
    /**
     * 释放资源
     */
    public void dispose()
    {
    	// Runs the parent cleanup first. After dispose, doLayout and onClick would dereference the
    	// nulled fields, so the dialog must not be laid out or clicked again.
    	super.dispose();
    	singleChoiceList = null;
        sortGroup = null;
    }

}
