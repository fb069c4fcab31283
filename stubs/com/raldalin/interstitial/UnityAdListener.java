// Stand-in for the Adunion SDK's listener interface; nothing calls a member of it.
package com.raldalin.interstitial;

public interface UnityAdListener
{
}
