/*
 * Reads the SMS Retriever broadcast, finds the first standalone four-digit number in the message
 * and posts it on the default EventBus. Any other action, a failed status or a message with no
 * match posts nothing.
 */
package com.garleria.util.autodetectotp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garleria.events.EBSMSReceived;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes the 4-digit OTP out of the SMS that the SMS Retriever hands over and posts it to the OTP
 * screen that is open when it arrives; not sticky, so a later OTP screen starts empty.
 */
public class SmsReceiver extends BroadcastReceiver {
    /**
     * Needs a word boundary on both sides: in "Your code 4821." it captures 4821, but a six-digit
     * code such as 482193 has no four-digit match.
     */
    private static final Pattern OTP = Pattern.compile("\\b(\\d{4})\\b");

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS && message != null) {
            Matcher matcher = OTP.matcher(message);
            // find stops at the first match, so a message with two four-digit numbers sends the
            // earlier one.
            if (matcher.find()) {
                EventBus.getDefault().post(new EBSMSReceived(matcher.group(1)));
            }
        }
    }
}
