// Stand-in for the AppLovin MAX reward (com.applovin.mediation.MaxReward): the project only
// receives it.
package com.applovin.mediation;

public class MaxReward {
}
