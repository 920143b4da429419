// Stand-in for the MiMo mediation SDK's reward info (an ad service, not rebuilt here): the handlers
// read none of it.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
