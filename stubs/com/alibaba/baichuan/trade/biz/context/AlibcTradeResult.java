/* Stand-in for the Baichuan trade result (not served on Maven Central); no trade ever succeeds here. */
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
