/*
 * Parses the "print_data" input with Gson and acts only on a message whose screen equals
 * Constant.S_PRINTRECEIPT in any case and whose data type is "image". With printing switched on
 * and an image URL present, it downloads the image and passes it to the printer manager that the
 * saved type selects. No input, JSON that Gson rejects and a failed download give failure; every
 * other path, skipped messages included, gives success.
 */
package com.selrolia.cloudprinter.utils

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.selrolia.cloudprinter.bluetoothprinter.BluetoothPrinterManager
import com.selrolia.cloudprinter.prefrence.PrefManager
import com.selrolia.cloudprinter.response.PrintResponse
import com.selrolia.cloudprinter.usbprinter.UsbPrinterManager

/**
 * Prints the print message of a push notification ("print_data") as MqttPublishService prints
 * one from the broker.
 */
class PrintWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    private val TAG = "PrintWorker"

    override fun doWork(): Result {
        val printData = inputData.getString("print_data") ?: return Result.failure()
        val printResponse = try {
            Gson().fromJson(printData, PrintResponse::class.java)
        } catch (e: Exception) {
            AppUtilsCommon.log(TAG, "Not a print message: $e")
            return Result.failure()
        }
        val data = printResponse?.data
        if (!printResponse?.screen.equals(Constant.S_PRINTRECEIPT, ignoreCase = true) || data?.type != "image") {
            return Result.success()
        }
        if (PrefManager.getBoolPref(applicationContext, PrefManager.PREF_PRINT) && !data.imageurl.isNullOrEmpty()) {
            val bitmap = AppUtilsCommon.getBitmapFromUrl(data.imageurl) ?: return Result.failure()
            // Any other saved type, null included, goes to USB. For Bluetooth, success is returned
            // while the manager's own thread may still be printing.
            if (PrefManager.getPref(applicationContext, PrefManager.PREF_PRINTER_TYPE).equals(Constant.PRINTER_BT)) {
                BluetoothPrinterManager(applicationContext).printImage(bitmap)
            } else {
                UsbPrinterManager(applicationContext).printUsb(bitmap)
            }
        }
        return Result.success()
    }
}
