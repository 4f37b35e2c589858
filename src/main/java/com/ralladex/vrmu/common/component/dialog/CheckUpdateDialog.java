/*
 * Shows the inflated check_update_dialog layout and, on creation, sizes its window to half the
 * screen height and 80% of its width. The themed constructor also blocks outside taps and installs
 * keylistener to swallow the back key.
 */
package com.ralladex.vrmu.common.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralladex.vrmu.R;

public class CheckUpdateDialog extends Dialog{

	private View  view;
	public Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// view is inflated by both constructors.
		this.setContentView(view);
		 
		// Sizes come from the display metrics: on a 1080×1920 screen the window becomes 864 wide
		// and 960 high.
		Window dialogWindow = this.getWindow();
		      
	    DisplayMetrics metric = new DisplayMetrics();

		dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(metric);
		      
	    WindowManager.LayoutParams lp = dialogWindow.getAttributes();          
	    lp.height = (int) (metric.heightPixels*0.5);
	    lp.width=(int)(metric.widthPixels*0.8);	    

	    dialogWindow.setAttributes(lp);
	    
	    // onCreate runs on first show, after either constructor, so this leaves the dialog
	    // cancelable even when the themed constructor turned that off.
	    this.setCancelable(true);
	}
	
	public CheckUpdateDialog(Context context){
		super(context);
		this.context = context;
		view = LayoutInflater.from(context).inflate(
				R.layout.check_update_dialog, null);
	}

	public CheckUpdateDialog(Context context, int theme){
		super(context, theme);
		this.context = context;
		view = LayoutInflater.from(context).inflate(
				R.layout.check_update_dialog, null);
		this.setCanceledOnTouchOutside(false);
		this.setOnKeyListener(keylistener);
		this.setCancelable(false);
	}




	DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			// Returning true consumes back events with repeat count 0, so back does not dismiss
			// the dialog; repeated events fall through.
			if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
			{
				return true;
			}
			else
				return false;
		}
	};
	
	public void close()
	{
	
		this.dismiss();
	}
	
	@Override
		public View findViewById(int id) {
			return super.findViewById(id);
		}

	
	/**
	 * Returns the view inflated in the constructor, so callers can reach child views before the
	 * dialog has been shown and onCreate has set it as content.
	 */
	public View getCustomView()
	{
		return view;
	}
}
