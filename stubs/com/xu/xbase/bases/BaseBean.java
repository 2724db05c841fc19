// Stand-in for the com.xu.xbase base library (not served by any registry): the message of an answer.
package com.xu.xbase.bases;

public class BaseBean {
    public String msg;
}
