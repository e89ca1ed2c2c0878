package com.tapsdk.tapad.internal;

public class RewardPresenter {
    public enum RewardState { DEFAULT, SKIPPABLE, SKIPPABLE_REWARDED, COMPLETE }
    public interface RewardListener {}
    public interface TimerListener {}
    public interface TickListener {}
    public static class ResumeEvent extends Action {}
    public static class PauseEvent extends Action {}
    public static class ResumeAction extends Action {}
    public static class PauseAction extends Action {}
}
