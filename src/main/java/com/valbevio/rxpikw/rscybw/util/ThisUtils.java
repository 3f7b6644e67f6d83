package com.valbevio.rxpikw.rscybw.util;

import com.quexin.pickmedialib.MediaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the phone clone shared by its screens.
 */
public class ThisUtils {

    /**
     * TCP port the new phone receives on; the old phone types only the new phone's IP.
     */
    public static final int PORT = 28366;
    /**
     * Files being sent by TransmissionActivity; empty when nothing is being sent.
     */
    public static final List<MediaModel> sendModels = new ArrayList<>();
    /**
     * Address of the new phone for the current send; empty when nothing is being sent.
     */
    public static String sendAddress = "";
    /**
     * 1 while NewActivity is receiving, otherwise 0.
     */
    public static volatile int receiveStatus = 0;
}
