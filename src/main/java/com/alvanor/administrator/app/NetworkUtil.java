/*
 * Checks for a connected network, shows an alert when there is none, and keeps the result in a
 * static flag that getConnectionState reports as "0" or "1".
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

	/**
	 * Stays null until checkNetwork runs, and getConnectionState reports "1" while it is null.
	 */
	private static String connectionFlag;
	private static String connectionState = "";

	public static String getConnectionState(){
		if( connectionFlag == "0"){
			connectionState = "0";
		}else{
			connectionState = "1";
		}
		
		return connectionState;
	}
	
	 
	// Here we are just checking the existence of a Network Connection 
	public static boolean isNetworkConnected(Activity activity) {  
	  boolean result = false;
	  
	  ConnectivityManager cm =  
	        (ConnectivityManager) activity.getApplicationContext()  
	          .getSystemService(Context.CONNECTIVITY_SERVICE);  

	  if (cm != null) {  
	    // Scans every network the system knows, not only the active one, and the first one in the
	    // CONNECTED state makes the result true.
	    NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();  
	    if( allNetworkInfo != null ){
	    	int real_length = allNetworkInfo.length;
	    	for(int i=0;i<real_length;i++){
	    		if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
		    		result = true;
		    		break;
		    	}
	    	}
	    }  
	  }  
	  return result;
	} 
	
	/**
	 * Only alerts: it neither blocks nor returns a result, so callers carry on with their work.
	 */
	public static void checkNetwork(Activity activity){
		if(!isNetworkConnected(activity)){
			connectionFlag = "0";
			
			AlertDialog.Builder builder=new AlertDialog.Builder(activity);
			builder.setTitle("网络错误，请检查网络设置");
			// The OK button does nothing itself; AlertDialog closes after any button click.
			builder.setPositiveButton("确定",new NoOpClickListener());  			
			builder.show();  	
		}else{
			connectionFlag = "1";
			return;
		}
	}
	
}
