/*
 * Stand-in for the app's native library secret_key, which hides the address of the app's server.
 * This one returns the base URL of the server's stand-in on this machine's loopback, where the
 * tests run okhttp's MockWebServer.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_selrolia_cloudprinter_network_RetrofitClient_stringFromJNI(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "http://localhost:18089/");
}
