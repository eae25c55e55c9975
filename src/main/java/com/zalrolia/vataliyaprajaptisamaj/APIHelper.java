/*
 * Holds the backend addresses and the folder query fragments as string constants that other code
 * reads directly. API_URL ends in "?", so appending one of the "foldername=..." fragments to it
 * gives a full query string.
 */
package com.zalrolia.vataliyaprajaptisamaj;

public class APIHelper {
    public static final String API_URL ="http://backend.example/app/wallpaper.php?";
    public static final String domainbase ="http://backend.example/app/getcontactlist.php?type=contactlist&token=YOUR_API_TOKEN";
    public static final String trustyandkamiti ="http://backend.example/app/gettrustyandkamiti.php?type=trustyandsamulkamiti&token=YOUR_API_TOKEN";

    /**
     * Each fragment is a single key=value pair with no leading "?" or "&", so it only forms a
     * valid query when it is the first parameter after a "?".
     */
    public static final String kariyavar ="foldername=kariyavar";
    public static final String varghoiyaa ="foldername=varghoiyaa";
    public static final String shardhanjalijaherat ="foldername=shardhanjaliphoto";
    public static final String avsan ="foldername=avsan";
    public static final String business ="foldername=business";
    public static final String wishesh ="foldername=wishesh";
    public static final String samajik ="foldername=samajik";
    public static final String datao ="foldername=datao";
}
