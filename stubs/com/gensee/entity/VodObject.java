// Stand-in for the Gensee SDK: VOD details (only a callback parameter type; never created here).
package com.gensee.entity;

public class VodObject {
}
