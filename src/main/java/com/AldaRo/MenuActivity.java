/*
 * Shows a side menu that swaps content fragments, with five of its sections locked behind a single
 * in-app purchase. On creation it reads a saved purchase flag from the default shared preferences
 * and builds the menu, with lock icons if the flag is false. It then starts the billing helper,
 * which queries the inventory once setup succeeds. Tapping a locked item opens a dialog whose
 * unlock and restore buttons both launch the same purchase flow. A finished purchase, or an owned
 * item found by the inventory query, is consumed. If the consume succeeds, the flag is saved as
 * true and the activity relaunches itself so the menu is rebuilt unlocked.
 */
package com.AldaRo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.AldaRo.CustomViews.TextViewBold;
import com.AldaRo.CustomViews.TextViewRegular;
import com.AldaRo.util.IabHelper;
import com.AldaRo.util.IabResult;
import com.AldaRo.util.Inventory;
import com.AldaRo.util.Purchase;
import com.special.ResideMenu.ResideMenu;
import com.special.ResideMenu.ResideMenuItem;

public class MenuActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Holds the "InAppPurchase" flag; the editor is created once in onCreate and is reused by the
     * consume listener to write that flag.
     */
    SharedPreferences shared;
    SharedPreferences.Editor editor;
    /**
     * Billing helper, created in onCreate after the menu is built; until then it is null, which
     * setInAppPurchase checks before use.
     */
    IabHelper mHelper;
    static final int RC_REQUEST = 10001; 
    static final String TAG = "Splace";
    /**
     * Product id used both to launch the purchase and to look up an existing purchase in the
     * inventory.
     */
    public static String SKU_REMOVEADS = "com.removeads";
	
	
    private ResideMenu resideMenu;
    private MenuActivity mContext;
    private ResideMenuItem AldaRo;
    private ResideMenuItem Rehabilitation;
    private ResideMenuItem HealingTreatment;
    private ResideMenuItem Stretching;
    private ResideMenuItem Strengthening;
    private ResideMenuItem Fitness;
    private ResideMenuItem Exercises;
    private ResideMenuItem ExpertInterviews;
    private ResideMenuItem TermsConditions;
    private TextViewBold tvHeader;

    public static String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY"; 
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        mContext = this;
        shared = PreferenceManager.getDefaultSharedPreferences(this);
		editor=shared.edit();
        // The flag must be read before setUpMenu, because setUpMenu uses it to choose between
        // plain and locked items.
        boolInAppPurchase= shared.getBoolean("InAppPurchase", false);
        setUpMenu();
        // Only a fresh start gets the initial fragment; on recreation the fragment manager
        // restores whatever fragment was showing.
        if( savedInstanceState == null )
            changeFragment(new AldaRo());
		
		resideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
        mHelper = new IabHelper(this, base64EncodedPublicKey);
        mHelper.enableDebugLogging(false);
        Log.d(TAG, "Starting setup.");
        // Setup runs asynchronously; if it fails the callback returns at once, so the flag read
        // from preferences stays as it was.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                Log.d(TAG, "Setup finished.");
                if (!result.isSuccess()) { return; }
                Log.d(TAG, "Setup successful. Querying inventory.");
                mHelper.queryInventoryAsync(mGotInventoryListener);
            }
        });
    }
	
    /**
     * Items are created, given this activity as click listener, and then added one at a time, each
     * followed by a separator. The separator must come after the item is added, because it is
     * placed in the item's parent.
     */
    private void setUpMenu() {
        resideMenu = new ResideMenu(this);
        resideMenu.attachToActivity(this);
        resideMenu.setMenuListener(menuListener);
        resideMenu.setScaleValue(0.6f);
		resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT);
        resideMenu.setBackgroundColor(Color.parseColor("#ffffff"));
        tvHeader = (TextViewBold) findViewById(R.id.tvHeader);
        tvHeader.setText("Hamstring Strains");
        AldaRo = new ResideMenuItem(this, 0, "Hamstring Strains");
        Rehabilitation = new ResideMenuItem(this, 0, "Rehabilitation");
		// Only the five gated items change with the flag: they get the lock drawable when it is
		// false and 0 as the icon argument when it is true.
		if(boolInAppPurchase)
		{
			HealingTreatment = new ResideMenuItem(this, 0, "Healing & Treatment");
			Stretching = new ResideMenuItem(this, 0, "Stretching");
			Strengthening = new ResideMenuItem(this, 0, "Strengthening");
			Fitness = new ResideMenuItem(this, 0, "Fitness");
			Exercises = new ResideMenuItem(this, 0, "Exercises");
		}
		else
		{
			HealingTreatment = new ResideMenuItem(this, R.drawable.lock, "Healing & Treatment");
	        Stretching = new ResideMenuItem(this, R.drawable.lock, "Stretching");
	        Strengthening = new ResideMenuItem(this, R.drawable.lock, "Strengthening");
	        Fitness = new ResideMenuItem(this, R.drawable.lock, "Fitness");
	        Exercises = new ResideMenuItem(this, R.drawable.lock, "Exercises");
		}
        ExpertInterviews = new ResideMenuItem(this, 0, "Expert Interviews");
        TermsConditions = new ResideMenuItem(this, 0, "Terms and Conditions");
        
        AldaRo.setOnClickListener(this);
        Rehabilitation.setOnClickListener(this);
        HealingTreatment .setOnClickListener(this);
        Stretching.setOnClickListener(this);
        Strengthening.setOnClickListener(this);
        Fitness .setOnClickListener(this);
        Exercises.setOnClickListener(this);
        ExpertInterviews.setOnClickListener(this);
        TermsConditions.setOnClickListener(this);
         
        resideMenu.addMenuItem(AldaRo, 0);
        addSeparatorAfter(AldaRo);
         
        resideMenu.addMenuItem(Rehabilitation, 0);
        addSeparatorAfter(Rehabilitation);
        
        resideMenu.addMenuItem(HealingTreatment, 0);
        addSeparatorAfter(HealingTreatment);
         
        resideMenu.addMenuItem(Stretching,0);
        addSeparatorAfter(Stretching);
        
        resideMenu.addMenuItem(Strengthening,0);
        addSeparatorAfter(Strengthening);
        
        resideMenu.addMenuItem(Fitness,0);
        addSeparatorAfter(Fitness);
        
        resideMenu.addMenuItem(Exercises,0);
        addSeparatorAfter(Exercises);
        
        resideMenu.addMenuItem(ExpertInterviews,0);
        addSeparatorAfter(ExpertInterviews);
        
        resideMenu.addMenuItem(TermsConditions,0);
        addSeparatorAfter(TermsConditions);
         
        // The title bar's left button reopens the left menu after it has been closed by a
        // selection.
        findViewById(R.id.title_bar_left_menu).setOnClickListener(new View.OnClickListener() {
             
            @Override
            public void onClick(View view) {
                resideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
            }
        });
    }
    /**
     * Every touch event is routed to the menu, and its return value becomes the activity's result,
     * so swipes reach the menu first.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return resideMenu.dispatchTouchEvent(ev);
    }
    @Override
    public void onClick(View view) {
    	if (view == AldaRo){
            changeFragment(new AldaRo());
            tvHeader.setText("Hamstring Strains");
            resideMenu.closeMenu();
        }
        else if (view == Rehabilitation){
            changeFragment(new Rehabilitation());
            tvHeader.setText("Rehabilitation");           
            resideMenu.closeMenu();
        }
        else if (view == HealingTreatment){
        	// This field is only assigned in onCreate, and the consume listener relaunches the
        	// activity rather than changing it. The click check therefore always agrees with the
        	// lock icons chosen in setUpMenu.
        	if(boolInAppPurchase)
        	{
        	 	changeFragment(new HealingTreatment());
        	 	tvHeader.setText("Healing & Treatment");           
        	 	resideMenu.closeMenu();
        	}
			else
			{
	            	makeInAppPurchase();
	        }
           
        }
        else if (view == Stretching){
        	if(boolInAppPurchase)
        	{
	            changeFragment(new Stretching());
	            tvHeader.setText("Stretching");           
	            resideMenu.closeMenu();
            }
			else
			{
	            	makeInAppPurchase();
	        }
           
        }
        else if (view == Strengthening){
        	if(boolInAppPurchase)
        	{
	            changeFragment(new Strengthening());
	            tvHeader.setText("Strengthening");           
	            resideMenu.closeMenu();
            }
			else
			{
	            	makeInAppPurchase();
	        }
        }
        else if (view == Fitness){
        	if(boolInAppPurchase)
        	{
        		changeFragment(new Fitness());
                tvHeader.setText("Fitness");           
                resideMenu.closeMenu();
            }
			else
			{
	            	makeInAppPurchase();
	        }
        }
        else if (view == Exercises){
        	if(boolInAppPurchase)
        	{
        		changeFragment(new Exercises());
                tvHeader.setText("Exercises");           
                resideMenu.closeMenu();
            }
			else
			{
	            	makeInAppPurchase();
	        }
           
        }
        else if (view == ExpertInterviews){
            changeFragment(new ExpertInterviews());
            tvHeader.setText("Expert Interviews");           
            resideMenu.closeMenu();
        }
        else if (view == TermsConditions){
            changeFragment(new TermsConditions());
            tvHeader.setText("Terms and Conditions");           
            resideMenu.closeMenu();
        }
    }
    private ResideMenu.OnMenuListener menuListener = new ResideMenu.OnMenuListener() {
        @Override
        public void openMenu() {           
        }
        @Override
        public void closeMenu() {
        }
    };
    /**
     * Builds a new untitled dialog on each call. Each of its three buttons cancels the dialog
     * before doing anything else, and unlock and restore then both start the purchase flow.
     */
    private void makeInAppPurchase() {
		final Dialog dia = new Dialog(mContext);
		dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dia.setContentView(R.layout.inapp_layout);
		
		// Width is set through the window attributes before show so the dialog spans the screen.
		dia.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
		
		// A transparent window background lets only the inflated layout's own drawing show.
		dia.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		TextViewBold tvCancel = (TextViewBold) dia.findViewById(R.id.tvCancel);
		 TextViewRegular tvRestore = (TextViewRegular) dia.findViewById(R.id.tvRestore);
		TextViewRegular tvUnlock = (TextViewRegular) dia.findViewById(R.id.tvUnlock);

		tvUnlock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
		dia.cancel();

				makeUnlock();
			}
		});
		
		tvRestore.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dia.cancel();
				makeRestore();
				
			}
			
			
		});
		
		
		tvCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dia.cancel();
				
			}
		});
		
		dia.show();
	}
	/**
	 * Restore does not query past purchases separately; it launches the same purchase flow as
	 * unlock.
	 */
	protected void makeRestore() 
		{
		setInAppPurchase();
	}

	
	/**
	 * Starts false, but onCreate overwrites it from preferences before the menu is built.
	 */
	boolean boolInAppPurchase=false;
	/**
	 * On failure nothing changes. If the product is already owned, it is consumed, and the consume
	 * listener then saves the flag and relaunches. If it is not owned, the stored flag is left as
	 * it is.
	 */
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
	    public void onQueryInventoryFinished(IabResult result, Inventory inventory) 
	    {
	        Log.d(TAG, "Query inventory finished.");
	        if (result.isFailure()) { return; }
	        Log.d(TAG, "Query inventory was successful.");    
	        if (inventory.hasPurchase(SKU_REMOVEADS)) {
	            Log.d(TAG, "We have gas. Consuming it.");
	            mHelper.consumeAsync(inventory.getPurchase(SKU_REMOVEADS), mConsumeFinishedListener);
	            return;
	        }
	         else{
	        	 Log.d(TAG, "Initial inventory query finished; enabling main UI.");
	        	 	}
	        
	       
	    }
	};
	/**
	 * On success the flag is committed synchronously before the new instance starts, so its
	 * onCreate reads true and builds an unlocked menu; the current instance then finishes. On
	 * failure the flag is stored as false and a toast is shown.
	 */
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
	    public void onConsumeFinished(Purchase purchase, IabResult result) {
	        Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);
	        if (result.isSuccess()) {
	            Log.d(TAG, "Consumption successful. Provisioning.");
	            	editor.putBoolean("InAppPurchase", true);
					editor.commit();
					Intent iMain = new Intent(getApplicationContext(), MenuActivity.class);
					// The new task flag accompanies the start because the intent is built from the
					// application context.
					iMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(iMain);
					finish();
			       }else{
	            editor.putBoolean("InAppPurchase", false);
				editor.commit();
				Toast.makeText(MenuActivity.this, "Error Occured while Purchasing Product. Please try after Sometime.", Toast.LENGTH_SHORT).show();
	        }
	        Log.d(TAG, "End consumption flow.");
	    }
	};
	/**
	 * A failed purchase goes to complain, whose alert restarts the activity when OK is tapped. A
	 * success with the expected product id is consumed; a success for any other id does nothing
	 * further.
	 */
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener= new IabHelper.OnIabPurchaseFinishedListener() {				
		@Override			
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {	
			Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);			

			if (result.isFailure()) 
			{
		  		complain("Error purchasing: " + result);					
				return;				
			}						
			else			
			{	
			   	Log.d(TAG, "Purchase successful.");    
			   	 if (purchase.getSku().equals(SKU_REMOVEADS)) 
			   	 {
			   		 	Log.d(TAG, "Purchase is gas. Starting gas consumption.");
			            mHelper.consumeAsync(purchase, mConsumeFinishedListener);
			            return;
					}
																			
			}																
		}						
	};
	protected void makeUnlock() 
		{
		setInAppPurchase();		
	}
	/**
	 * Does nothing while the helper is null. An IllegalStateException from launching the flow is
	 * caught and turned into a retry toast instead of crashing. The result arrives in
	 * mPurchaseFinishedListener under request code RC_REQUEST.
	 */
	private void setInAppPurchase() {
		      if (mHelper != null){		
			        try{
			        	Log.d(TAG, "Launching purchase flow for gas.");
				        mHelper.launchPurchaseFlow(this, SKU_REMOVEADS, RC_REQUEST,mPurchaseFinishedListener);
			        }
			        catch (IllegalStateException e) 
			        {
			        	Toast.makeText(this, "Please retry in a few seconds.",Toast.LENGTH_SHORT).show();
					}
		        	
		       	    
		}
	}
    /**
     * Clears the menu's ignored-view list first, since views registered by the outgoing fragment
     * are being removed. The content is then replaced under the tag "fragment" with a fade
     * transition; commit schedules the change rather than applying it at once.
     */
    private void changeFragment(Fragment targetFragment){
        resideMenu.clearIgnoredViewList();

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_fragment, targetFragment, "fragment")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }
    /**
     * Gives other code access to the single menu instance built in setUpMenu.
     */
    public ResideMenu getResideMenu(){
        return resideMenu;
    }
    private void addSeparatorAfter(ResideMenuItem menuItem) {
        LinearLayout parent = (LinearLayout) menuItem.getParent();
 
        View separator = new View(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(1));
        layoutParams.setMargins(dpToPx(0), dpToPx(1), dpToPx(5), dpToPx(0));
        separator.setLayoutParams(layoutParams);
        separator.setBackgroundColor(Color.LTGRAY);
        parent.addView(separator);
    }
    /**
     * Sets a 15 dp top margin on an item, reusing the layout params it already has.
     */
    private void setMargin(ResideMenuItem menuItem) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) menuItem.getLayoutParams();
        layoutParams.setMargins(0, dpToPx(15), 0, 0);
        menuItem.setLayoutParams(layoutParams);
    }
    /**
     * Scales by the horizontal physical dpi over the default density of 160 and rounds. For
     * example, 5 dp at an xdpi of 320 gives 5 × 2 = 10 px, and 1 dp at an xdpi of 240 gives 1.5,
     * which rounds to 2 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }
	/**
	 * Logs the message at error level, then shows it to the user through alert.
	 */
	void complain(String message) {
		Log.e(TAG, "**** BookDetail_Purchase Error: " + message);
		alert("Error: " + message);
	}
	   /**
	    * The dialog's only button finishes this activity and starts it again with its own launch
	    * intent, which rebuilds the menu from the stored flag.
	    */
	   void alert(String message) {
       AlertDialog alertDialog = new AlertDialog.Builder(MenuActivity.this).create();
		alertDialog.setTitle("Alert");
		alertDialog.setMessage(message);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which)
			{
				Intent intent = getIntent();
				finish();
				startActivity(intent);
			}
		});
			alertDialog.show();
	   }
	   public void onDestroy()
	   {
		   super.onDestroy();
	   }

}
