/*
 * Maps integer event codes to Chinese text labels for the app's event log, filling one shared
 * table once in a static initializer and reading it only through getEventName. The codes are
 * sparse and grouped in numbered blocks by feature, such as app lifecycle, feed refresh, comments,
 * sharing, login, notifications, video playback, ads, reward tasks, games, live streaming and log
 * upload. The table is complete by the time the class finishes initializing, so every call to the
 * lookup sees every entry. A code that was never registered yields null instead of a label.
 */
package com.melvabex.joke.dataAnalysis.log;

import android.support.v4.util.SparseArrayCompat;

/**
 * Holds no instance state; every member is static, so one table is shared by all callers in the
 * process.
 */
public class EventDescriptions {

    /**
     * Keyed by event code, SparseArrayCompat keeps int keys in a sorted array and finds them by
     * binary search, which avoids the boxed Integer keys a HashMap would need. Its size is the
     * number of distinct codes put below, not the highest code.
     */
    private static SparseArrayCompat<String> eventNames = new SparseArrayCompat<String>();

    static {
        // The static block runs once, when the class is first initialized, before getEventName can
        // return anything. Codes leave gaps: 6, 8, 9 and 10 are never put, so getEventName(6)
        // returns null.
        eventNames.put(1, "打开App");
        eventNames.put(2, "关闭（后台驻留）");
        eventNames.put(3, "展示列表");
        eventNames.put(4, "下拉刷新");
        eventNames.put(5, "上滑加载更多");
        eventNames.put(7, "点击右下角刷新");

        // Codes 11 to 24 cover actions on a single post, such as liking, disliking, opening
        // details, sharing and commenting.
        eventNames.put(11, "点赞");
        eventNames.put(12, "点踩");
        eventNames.put(13, "点击详情");
        eventNames.put(17, "点击分享");
        eventNames.put(18, "点击评论（列表页）");
        eventNames.put(19, "点击评论框（详情页）");
        eventNames.put(20, "发布评论失败(要写原因)");

        eventNames.put(21, "发布评论成功");
        eventNames.put(22, "切换频道（点击）");

        eventNames.put(25, "点击登录");
        eventNames.put(26, "登录成功");
        eventNames.put(27, "登录失败(要写原因)");

        eventNames.put(28, "点击意见反馈");
        eventNames.put(29, "提交意见反馈成功");
        eventNames.put(30, "提交意见反馈失败(要写原因)");

        eventNames.put(31, "分享到微信成功");
        eventNames.put(32, "分享到微信朋友圈成功");
        eventNames.put(33, "分享到新浪微博成功");
        eventNames.put(34, "分享到QQ成功");
        eventNames.put(35, "分享到QQ空间成功");

        eventNames.put(37, "注册成功");

        eventNames.put(73, "显示了通知");
        eventNames.put(74, "点击了通知");
        eventNames.put(75, "点击不喜欢");

        eventNames.put(113, "返回我的");
        eventNames.put(114, "返回首页");
        eventNames.put(115, "点击输入验证码");

        eventNames.put(131, "点击头像");
        eventNames.put(132, "展示个人信息");
        eventNames.put(133, "点击昵称");
        eventNames.put(134, "修改昵称成功");
        eventNames.put(135, "修改昵称失败(要写原因)");
        eventNames.put(136, "点击修改头像");
        eventNames.put(137, "修改头像成功");
        eventNames.put(138, "修改头像失败(要写原因)");

        eventNames.put(147, "点击他人评论");
        eventNames.put(148, "回复评论");
        eventNames.put(149, "回复评论成功");
        eventNames.put(150, "回复评论失败(要写原因)");

        eventNames.put(151, "列表页点击神评进入详情");

        eventNames.put(153, "保存图片");

        eventNames.put(154, "切换到首页");
        eventNames.put(156, "切换到我的");

        eventNames.put(177, "我的-消息中心-切换到系统消息");
        eventNames.put(178, "我的-消息中心-切换到互动消息");

        eventNames.put(180, "获取IMEI被拒绝");
        eventNames.put(181, "文章进入中线");
        eventNames.put(182, "文章离开中线");

        eventNames.put(183, "点击版本更新");
        eventNames.put(184, "检查新版本失败(要写原因)");
        eventNames.put(185, "点击确定升级按钮");
        eventNames.put(186, "播放视频");

        eventNames.put(187, "点击首页tab刷新");

        eventNames.put(189, "点击切换横屏");
        eventNames.put(190, "视频播放页-点击播放按钮");
        eventNames.put(191, "视频播放页-点击暂停按钮");

        // Insertion order has no effect on lookups. A key put out of order, like 282 before 202,
        // is placed in its sorted position by binary search, so getEventName(202) still finds its
        // label.
        eventNames.put(282, "点击下载视频");
        eventNames.put(283, "下载视频成功");

        eventNames.put(202, "打开非WiFi下允许播放视频");
        eventNames.put(203, "关闭非WiFi下允许播放视频");

        eventNames.put(204, "点击清除缓存");

        eventNames.put(205, "点击给个好评");

        eventNames.put(207, "点击发现页banner");
        eventNames.put(208, "点击发现页列表");
        eventNames.put(209, "点击盖楼贴banner");
        eventNames.put(210, "添加收藏成功");
        eventNames.put(211, "取消收藏成功");


        eventNames.put(212, "点击我赞过的");
        eventNames.put(213, "点击我收藏的");

        eventNames.put(214, "点击back键");

        eventNames.put(215, "点击注册");
        eventNames.put(216, "注册失败(要写原因)");

        eventNames.put(217, "切换到发现");
        eventNames.put(218, "切换到消息");

        eventNames.put(219, "删除我的评论");
        eventNames.put(220, "点击我的评论");

        eventNames.put(241, "冷启动app");
        eventNames.put(242, "请求首页列表文章成功");
        eventNames.put(243, "请求首页列表文章失败");
        eventNames.put(244, "进入浏览媒体页面");
        eventNames.put(245, "退出浏览媒体页面");
        eventNames.put(246, "进入文章详情页面");
        eventNames.put(247, "退出文章详情页面");
        eventNames.put(248, "打开自动播放视频");
        eventNames.put(249, "关闭自动播放视频");
        eventNames.put(250, "自动播放视频");
        eventNames.put(251, "关闭内容推送开关");
        eventNames.put(252, "打开内容推送开关");
        eventNames.put(253, "关闭评论推送开关");
        eventNames.put(254, "打开评论推送开关");
        eventNames.put(255, "关闭系统推送开关");
        eventNames.put(256, "打开系统推送开关");
        eventNames.put(257, "打开系统通知开关");
        eventNames.put(258, "关闭系统通知开关");
        eventNames.put(259, "显示通知");
        eventNames.put(260, "点击通知");


        eventNames.put(280, "开始播放视频");
        eventNames.put(281, "停止播放视频");
        eventNames.put(290, "点击来自个推的推送通知");
        eventNames.put(291, "点击来自厂商的推送通知");
        eventNames.put(292, "接收到推送通知");
        eventNames.put(293, "冷启动推送通知");
        eventNames.put(294, "显示推送通知");
        eventNames.put(295, "七牛云url信息收集");
        eventNames.put(296, "视频缓存错误");


        eventNames.put(300, "点击关注用户");
        eventNames.put(301, "取消关注用户");
        eventNames.put(302, "添加关注话题");
        eventNames.put(303, "取消关注话题");
        eventNames.put(304, "点击了发现中的话题进入详情");
        eventNames.put(305, "进入个人主页");
        eventNames.put(306, "个人主页刷新");
        eventNames.put(307, "点击话题标签进入话题详情");

        // Putting a key that is already present replaces its value, so codes 302, 303 and 304 end
        // up with the labels from these lines. Code 302 therefore returns this shorter
        // follow-topic text instead of the one put in the block above, while 303 and 304 receive
        // the same text again.
        eventNames.put(302, "关注话题");
        eventNames.put(303, "取消关注话题");
        eventNames.put(304, "点击了发现中的话题进入详情");

        eventNames.put(310, "不喜欢广告的原因");
        eventNames.put(311, "广告展示");
        eventNames.put(312, "广告被点击");
        eventNames.put(313, "广告渲染失败");
        eventNames.put(314, "广告获取失败");

        eventNames.put(320, "安装app 后第一次 打开app");

        // Codes 321 to 325 label user-ID and cloud-configuration outcomes. Codes 612 and 617,
        // further down, add separate failure and success labels for fetching cloud configuration.
        eventNames.put(321, "成功获取用户ID");
        eventNames.put(322, "没有获取到用户ID");
        eventNames.put(323, "获取云配置接口");
        eventNames.put(324, "本地存在UserId");
        eventNames.put(325, "本地不存在UserId");


        eventNames.put(326, "举报");

        eventNames.put(330, "点击商品浮标");

        eventNames.put(331, "商品页面加载完成");

        eventNames.put(332, "商品页面返回");

        eventNames.put(370, "点击获取搜索的内容");

        eventNames.put(371, "列表点击玩游戏");
        eventNames.put(372, "列表点击高手榜");
        eventNames.put(373, "点击游戏中心");
        eventNames.put(374, "榜单页面点击玩一下");
        eventNames.put(375, "游戏中心点击开始按钮");
        eventNames.put(376, "点击游戏返回按钮");
        eventNames.put(377, "点击游戏关闭按钮");
        eventNames.put(378, "点击勋章");
        eventNames.put(379, "h5页面点击榜单");
        eventNames.put(380, "详情页左滑");
        eventNames.put(381, "详情页右滑");

        eventNames.put(461, "点击微信登录");
        eventNames.put(462, "点击qq登录");
        eventNames.put(463, "点击一键登录");
        eventNames.put(466, "点击忘记密码");
        eventNames.put(467, "点击手机登录");

        eventNames.put(468, "取消微信登录");
        eventNames.put(469, "微信登录错误");
        eventNames.put(470, "微信登录完成");
        eventNames.put(471, "取消qq登录");
        eventNames.put(472, "qq登录错误");
        eventNames.put(473, "qq登录完成");
        eventNames.put(474, "一键登录成功");
        eventNames.put(475, "一键登录失败");

        eventNames.put(476, "切换到小视频");
        eventNames.put(477, "小视频_重播");
        eventNames.put(478, "小视频_下拉刷新");
        eventNames.put(479, "全屏_进入详情页");
        // Codes 483 to 490 label stages of uploading and querying stored logs. Codes 485 and 487
        // are gaps, so looking them up returns null.
        eventNames.put(483, "正在上传日志中，请稍等");
        eventNames.put(484, "日志上传失败");
        eventNames.put(486, "没有日志上传成功");
        eventNames.put(488, "删除日志失败");
        eventNames.put(489, "日志出现异常");

        eventNames.put(490, "查询日志出现异常");
        eventNames.put(491, "请求小视频成功");
        eventNames.put(492, "请求小视频失败");

        eventNames.put(500, "退出更多视频页面");
        eventNames.put(501, "请求更多视频页的文章列表成功");

        eventNames.put(493, "展示推荐内容");
        eventNames.put(494, "点击推荐内容");

        eventNames.put(510, "点击详情推荐列表item");
        eventNames.put(511, "详情界面返回");
        eventNames.put(512, "详情相关推荐列表被显示");
        eventNames.put(513, "显示相关用户推荐");

        eventNames.put(520, "点击首页搜索icon");
        eventNames.put(521, "点击开始搜索按钮");
        eventNames.put(522, "搜索用户列表点击关注");
        eventNames.put(523, "推荐用户列表点击关注");

        eventNames.put(524, "账号推荐列表点取消关注");
        eventNames.put(527, "详情页点击头像");
        eventNames.put(526, "点击推荐账号进主页");
        eventNames.put(528, "点击更多视频的帖子的头像进入个人主页");
        eventNames.put(531, "进入观看历史");
        eventNames.put(530, "进入收藏列表");

        eventNames.put(532, "个人主页帖子列表被展示");

        eventNames.put(534, "个人主页评论列表被展示");

        eventNames.put(533, "个人主页赞过列表被展示");

        eventNames.put(540, "进入去看看更多关注界面");

        eventNames.put(541, "更多关注列表点击进入个人主页");
        eventNames.put(542, "更多关注列表点击进入帖子详情");

        eventNames.put(550, "暂停视频播放");
        eventNames.put(551, "恢复视频播放");
        eventNames.put(555, "应用后台停留时间");
        eventNames.put(556, "diamond运行时间");

        eventNames.put(561, "相关推荐item可见展示");
        eventNames.put(562, "未登录状态下点击关注");
        eventNames.put(563, "自动播放下一条视频");

        eventNames.put(564, "横屏推荐点击关注");
        eventNames.put(565, "横屏推荐取消关注");

        eventNames.put(570, "视频播放卡顿");


        eventNames.put(575, "首页关注用户列表刷新");

        eventNames.put(576, "进入页面");
        eventNames.put(577, "离开页面");
        eventNames.put(580, "视频播放UI状态变化");
        // Within 576 to 590, keys are put out of order (580 before 578, and 590 before 581).
        // Sorted storage makes this irrelevant to lookup results.
        eventNames.put(578, "视频起播时长");
        eventNames.put(579, "封面不动");

        eventNames.put(590, "官方认证申请点击");

        eventNames.put(581, "闪屏页展示广告");
        eventNames.put(582, "闪屏页点击");
        eventNames.put(583, "闪屏页点击跳过");
        eventNames.put(584, "闪屏页广告加载超时");
        eventNames.put(585, "闪屏页广告加载出错");

        eventNames.put(586, "设置倍速播放");


        eventNames.put(595, "打开追更推送开关");
        eventNames.put(596, "关闭追更推送开关");

        eventNames.put(597, "打开活动推送开关");
        eventNames.put(598, "关闭活动推送开关");

        eventNames.put(600, "激励广告展示");
        eventNames.put(601, "激励广告被点击");
        eventNames.put(602, "激励广告获取失败");
        eventNames.put(603, "获取奖励");
        eventNames.put(604, "点击背包");
        eventNames.put(605, "点击我的-活动banner");
        eventNames.put(606, "点击【看视频再得刮刮卡】按钮");
        eventNames.put(607, "点击【签到】按钮");
        eventNames.put(608, "点击背包-【使用】（刮刮卡）");
        eventNames.put(609, "获得刮卡奖励");
        eventNames.put(610, "点击【兑换】按钮");
        eventNames.put(611, "点击首页活动icon");
        eventNames.put(612, "获取云配置失败");
        // Although 617 sits between 612 and 613 here, it is stored in numeric order like every
        // other key.
        eventNames.put(617, "获取云配置成功");
        eventNames.put(613, "用户每次冷启动首页是否展示刮刮乐入口");
        eventNames.put(614, "用户手动触发设置页面刮刮乐开关");
        eventNames.put(615, "获取激励视频奖励失败");
        eventNames.put(616, "补发激励视频奖励成功");

        // Codes 620 to 625, together with 556, label steps of the component named diamond, from
        // skipping or starting through webview setup to the first task fetch.
        eventNames.put(620, "diamond跳过执行");
        eventNames.put(621, "diamond开始执行");
        eventNames.put(622, "diamond初始化webview成功");
        eventNames.put(623, "diamond获取setting成功");
        eventNames.put(624, "diamond第一次获取任务成功");
        eventNames.put(625, "diamond第一次获取任务失败");


        eventNames.put(640, "进入直播模块");
        eventNames.put(641, "离开直播模块");
        eventNames.put(642, "正在看直播");
        eventNames.put(643, "点击主播");

        // Codes 630 to 633 are put after 640 to 643, and lookups return the same results
        // regardless of that order.
        eventNames.put(630, "显示获奖信息弹窗");
        eventNames.put(631, "点击【任务按钮】");
        eventNames.put(632, "任务窗口【领取奖励】按钮");
        eventNames.put(633, "点击【去完成】按钮");
        eventNames.put(645, "视频播放器初始化");

        eventNames.put(650, "评论点赞");
        eventNames.put(651, "评论取消点赞");


        eventNames.put(660, "扯币中心");
        eventNames.put(661, "扯币商城");
        eventNames.put(662, "幸运刮卡");
        eventNames.put(663, "集卡赢红包");

        // Code 702 is a gap between 701 and 703, so getEventName(702) returns null.
        eventNames.put(701, "阅读评论");
        eventNames.put(703, "banner被点击了");
        eventNames.put(704, "banner下入口被点击了");
        eventNames.put(705, "合集item被点击了");

    }

    /**
     * Returns the label registered for eventId through SparseArrayCompat.get, which answers null
     * when the key is absent. No default text is substituted, so callers that display or
     * concatenate the result must handle null. For example, getEventName(1) returns the app-open
     * label, while getEventName(0) or any negative id returns null.
     */
    public static String getEventName(int eventId) {
        return eventNames.get(eventId);
    }

}
