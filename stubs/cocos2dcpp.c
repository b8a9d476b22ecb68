/*
 * Stand-in for the game's native library (libcocos2dcpp.so): instead of the cocos2d-x game it
 * reports each call that TouchMe makes into native code through Java's System.out.
 */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *text)
{
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, system, outField);
	jclass stream = (*env)->GetObjectClass(env, out);
	jmethodID println = (*env)->GetMethodID(env, stream, "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_cn_renmezo_touchme_TouchMe_printtest(JNIEnv *env, jclass clazz)
{
	report(env, "printtest");
}

JNIEXPORT void JNICALL Java_cn_renmezo_touchme_TouchMe_showPoint(JNIEnv *env, jclass clazz, jint points)
{
	char text[32];
	snprintf(text, sizeof text, "showPoint %d", (int) points);
	report(env, text);
}
