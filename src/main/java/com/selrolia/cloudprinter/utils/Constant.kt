/*
 * Holds the app's shared string constants: names for the two printer connections, screen
 * identifiers and labels, and sample JSON messages. Each sample message is an object with a screen
 * field naming one of the S_ identifiers and a data object whose fields depend on that screen.
 * Every field is a var, so any code can reassign these values at runtime.
 */
package com.selrolia.cloudprinter.utils

object Constant {
    var PRINTER_USB = "HOIN USB"
    var PRINTER_BT = "HOIN Bluetooth"
    /**
     * The S_ values are the exact strings that the sample messages below put in their screen
     * field.
     */
    var S_PRINTRECEIPT = "PrintReceipt"
    var S_WELCOME = "WelcomeScreen"
    var AUTO_TYPE = "auto"
    var AUDIO_TYPE = "audio"
    var S_Display_Total_Screen = "DisplayTotalScreen"
    var S_Display_QR_Code_Screen = "DisplayQRCodeScreen"
    var S_Display_SUCCESS_QR_Code_Screen = "DisplaySuccessQRCodeScreen"
    var S_Display_FAIL_QR_Code_Screen = "DisplayFailQRCodeScreen"
    var S_Display_CANCEL_QR_Code_Screen = "DisplayCancelQRCodeScreen"
    var S_Display_SOUND_Screen = "SoundScreen"
    /**
     * Human-readable labels, one for each display screen; the receipt and sound screens have none.
     */
    var WELCOME = "Welcome"
    var DISPLAY_TOTAL = "Display Total"
    var DISPLAY_QR_CODE = "Display QR Code"
    var DISPLAY_SUCCESS_QR = "Success QR Code"
    var DISPLAY_FAIL_QR = "Fail QR Code"
    var DISPLAY_CANCEL_QR = "Cancel QR Code"
    /**
     * In every sample except SOUND_JSON, img is present but left empty.
     */
    var WELCOME_JSON =
        "{\"screen\":\"WelcomeScreen\",\"data\":{\"title\":\"Welcome to Acme Retail Group\",\"img\":\"\"}}"
    /**
     * The same welcome message with an added voice_data field pointing to an audio file.
     */
    var WELCOME_JSON2 =
        "{\"screen\":\"WelcomeScreen\",\"data\":{\"title\":\"Welcome to Acme Retail Group\",\"voice_data\":\"http://203.0.113.10:9000/downloadttsfile?filename=20230516T064202138Z447788.wav\",\"img\":\"\"}}"
    var DISPLAY_QR_JSON =
        "{\"screen\":\"DisplayQRCodeScreen\",\"data\":{\"QrCodeBase64\":\"\",\"UPIUrl\":\"upi://pay?pa=00000000000.payswiff@indus&pn=Globex&cu=INR&am=10&pn=Globex%20Corporation\",\"Amount\":10,\"CompanyNam\":\"Globex Corporation\",\"ShopName\":\"Acme Retail\",\"img\":\"\"}}"
    /**
     * The figures agree: TotalAmount 100 minus DiscountAmount 20 plus TaxAmount 10 gives
     * GrandTotal 90.
     */
    var DISPLAY_TOTAL_JSON =
        "{\"screen\":\"DisplayTotalScreen\",\"data\":{\"TotalAmount\":100,\"DiscountAmount\":20,\"TaxAmount\":10,\"GrandTotal\":90,\"img\":\"\"}}"
    /**
     * The success, fail and cancel samples share one layout of OrderId, BankRef, Amount and a
     * numeric Date. They differ only in screen and Amount.
     */
    var SUCCESS_QR_JSON =
        "{\"screen\":\"DisplaySuccessQRCodeScreen\",\"data\":{\"OrderId\":123567,\"BankRef\":21354,\"Amount\":100,\"Date\":1682060850122,\"img\":\"\"}}"
    var FAIL_QR_JSON =
        "{\"screen\":\"DisplayFailQRCodeScreen\",\"data\":{\"OrderId\":123567,\"BankRef\":21354,\"Amount\":2000,\"Date\":1682060850122,\"img\":\"\"}}"
    var CANCEL_QR_JSON =
        "{\"screen\":\"DisplayCancelQRCodeScreen\",\"data\":{\"OrderId\":123567,\"BankRef\":21354,\"Amount\":1000,\"Date\":1682060850122,\"img\":\"\"}}"
    /**
     * Built by concatenation with tabs and newlines, so unlike the others it is pretty-printed; a
     * JSON parser reads it the same way.
     */
    var SOUND_JSON =
        "{\n" + "\t\"screen\": \"SoundScreen\",\n" + "\t\"data\": {\n" + "\t\t\"voice_data\": \"http://203.0.113.10:9000/downloadttsfile?filename=20230516T064202138Z447788.wav\",\n" + "\t\t\"text\": \"Welcome to globex\",\n" + "\t\t\"language\": \"English\",\n" + "\t\t\"base64\": \"English\"\n" + "\t}\n" + "}"

}
