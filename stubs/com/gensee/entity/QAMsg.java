// Stand-in for the Gensee SDK: a question/answer message (only a callback parameter type; never created here).
package com.gensee.entity;

public class QAMsg {
}
