/*
 * Helpers that set up Robolectric's Bluetooth and USB shadows with one printer each and capture
 * what the app sends to them. pairBluetoothPrinter makes an imaging-class device the only bonded
 * device, and readBluetooth polls that device's socket sink for the bytes written.
 * attachUsbPrinter clears the shared static capture state and registers a printer-class device.
 * The two nested shadows then append permission requests and bulk-transfer bytes to that state, so
 * a test reads the static fields after the app acts. Only attachUsbPrinter clears them.
 */
package com.selrolia.cloudprinter;

import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.shadows.ShadowUsbManager;

import static org.robolectric.Shadows.shadowOf;

/** The test phone's printers: a paired Bluetooth printer and an attached USB printer. */
public final class TestPrinters {
    /**
     * This is the standard Serial Port Profile UUID, and readBluetooth opens the printer's socket
     * with it.
     */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /** Bytes that the USB printer received, and the devices the app asked permission for. */
    public static final ByteArrayOutputStream usbReceived = new ByteArrayOutputStream();
    /**
     * The list is synchronized so that adds and reads made on different threads do not corrupt it.
     */
    public static final List<UsbDevice> usbPermissionRequests = Collections.synchronizedList(new ArrayList<>());

    private TestPrinters() {}

    /** Pairs a Bluetooth printer (major class imaging) and returns it. */
    public static BluetoothDevice pairBluetoothPrinter(Application app) {
        // Code that checks this permission before reading bonded devices sees it granted.
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setBluetoothClass(new BluetoothClass(BluetoothClass.Device.Major.IMAGING | 0x80));
        // A singleton makes this printer the one and only bonded device.
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        return printer;
    }

    /** Reads what the app wrote to the printer's RFCOMM socket, waiting up to two seconds. */
    public static byte[] readBluetooth(BluetoothDevice printer, int length) throws Exception {
        InputStream sink = shadowOf(printer.createRfcommSocketToServiceRecord(SPP_UUID)).getOutputStreamSink();
        byte[] data = new byte[length];
        long deadline = System.currentTimeMillis() + 2000;
        int read = 0;
        // Reading stops at length bytes or after two seconds, sleeping 20 ms whenever nothing is
        // available.
        while (read < length && System.currentTimeMillis() < deadline) {
            if (sink.available() > 0) {
                read += sink.read(data, read, length - read);
            } else {
                Thread.sleep(20);
            }
        }
        // On timeout the array is cut to what arrived. For example, a request for 10 bytes when
        // only 6 were written returns 6 bytes.
        return java.util.Arrays.copyOf(data, read);
    }

    /** Attaches a USB printer: an interface of the printer class with a bulk OUT endpoint. */
    public static UsbDevice attachUsbPrinter(Application app, boolean hasPermission, int maxPacketSize) {
        // The static capture state is shared across tests, so each attached printer starts with
        // empty records.
        usbReceived.reset();
        usbPermissionRequests.clear();
        UsbInterface printerInterface = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        // The IN endpoint comes first, so code looking for the bulk OUT endpoint has to skip it.
        // Both endpoints use the given maxPacketSize.
        printerInterface.setEndpoints(new UsbEndpoint[] {
            new UsbEndpoint(UsbConstants.USB_DIR_IN | 2, UsbConstants.USB_ENDPOINT_XFER_BULK, maxPacketSize, 0),
            new UsbEndpoint(UsbConstants.USB_DIR_OUT | 1, UsbConstants.USB_ENDPOINT_XFER_BULK, maxPacketSize, 0),
        });
        UsbConfiguration configuration = new UsbConfiguration(1, "config", 0, 50);
        configuration.setInterfaces(new UsbInterface[] {printerInterface});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0416, 0x5011, 0, 0, 0, "HOIN",
                "POS58", "1.0", new UsbConfiguration[] {configuration}, null, false, false, false, false, false)
            .build(new IUsbSerialReader.Stub() {
                @Override
                public String getSerial(String packageName) {
                    return "0001";
                }
            });
        // hasPermission decides whether UsbManager reports permission for this device.
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, hasPermission);
        return device;
    }

    @Implements(UsbManager.class)
    public static class ShadowRecordingUsbManager extends ShadowUsbManager {
        @Implementation
        protected void requestPermission(UsbDevice device, PendingIntent pendingIntent) {
            // The device is recorded and the PendingIntent is never sent, so a receiver waiting
            // for the permission result gets no answer.
            usbPermissionRequests.add(device);
        }
    }

    @Implements(UsbDeviceConnection.class)
    public static class ShadowRecordingUsbDeviceConnection extends ShadowUsbDeviceConnection {
        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            synchronized (usbReceived) {
                // The first length bytes of the buffer are appended whatever the packet size. For
                // example, length 10 with a 64-byte packet records 10 bytes.
                usbReceived.write(buffer, 0, length);
            }
            // Returning length reports every transfer as fully sent, so the app never sees a
            // failed or short write.
            return length;
        }
    }
}
