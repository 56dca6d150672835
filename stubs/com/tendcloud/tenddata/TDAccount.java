// Stand-in for TalkingData's TDAccount: the kinds of account a login is reported with.
package com.tendcloud.tenddata;

public class TDAccount {

    public enum AccountType {
        REGISTERED, QQ, WEIXIN
    }
}
