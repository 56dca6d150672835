package com.prinovex.track;

public final class R {

}
