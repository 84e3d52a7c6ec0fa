// Stand-in for the Gensee SDK: a live-room user (only a callback parameter type; never created here).
package com.gensee.entity;

public class UserInfo {
}
