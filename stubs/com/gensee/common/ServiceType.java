// Stand-in for the Gensee SDK: the kind of Gensee room (the app's error text names webcast and training).
package com.gensee.common;

public enum ServiceType {
    WEBCAST,
    TRAINING
}
