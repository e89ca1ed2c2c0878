package com.tapsdk.tapad;

public class InterstitialPresenter {
    public enum RewardState { SKIPPABLE, END }
    public enum State {}
    public interface PlaybackListener {}
    public interface Listener {}
    public interface Callback {}
}
