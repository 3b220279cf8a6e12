package com.belrivex.base;

import android.widget.LinearLayout;

import com.belrivex.modules.model.PlanData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Values shared between screens, and the date formats the app uses.
 */
public class BaseMethod {

    /** AES key and iv of the request payload; both exactly 16 characters. */
    public static String key = "belrivexAppKey16";
    public static String iv = "belrivexIvVec016";

    /** Recharge screen: the number and amount restored in onResume; a picked plan sets amount. */
    public static String amount = "";
    public static String mobile = "";

    /** Dialer: the number typed so far, and the dial pad view. */
    public static String call_number = "";
    public static LinearLayout dial_pad;

    public static String call_from = "";

    /** Plan lists, cached per tab. */
    public static List<PlanData> dataDataList = new ArrayList<>();
    public static List<PlanData> fullDataList = new ArrayList<>();
    public static List<PlanData> topDataList = new ArrayList<>();
    public static List<PlanData> offerDataList = new ArrayList<>();

    /** Call log time; the day comes before the first space, which the grouping relies on. */
    public static SimpleDateFormat callDateTime = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    public static SimpleDateFormat dateFormatNew = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
    public static SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /** The server's date_time. */
    public static SimpleDateFormat format_new = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public static SimpleDateFormat month = new SimpleDateFormat("MMMM", Locale.ENGLISH);
}
