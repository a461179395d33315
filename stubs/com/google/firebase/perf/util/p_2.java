// Stand-in for Firebase Performance internals (Firebase is not served here); only the members the app's merged classes call.
package com.google.firebase.perf.util;

public class p_2 {
}
