/*
 * Countdown timer whose behaviour depends on a mode code. The mode sets the duration and the tick
 * handling, and ticks arrive about every second. Mode 0 writes the remaining time as minutes and
 * seconds into the shared timerText state and hides the fragment's timer when done. Mode 1 ignores
 * ticks and calls the fragment's onTimerFinished at the end. Any other mode shows a redirect
 * countdown in tvRedirection and does nothing on finish.
 */
package app.cart.ui;

import android.os.CountDownTimer;
import android.text.Html;

import app.utils.NetworkUtils;

import java.util.concurrent.TimeUnit;

public final class PaymentCountdownTimer extends CountDownTimer {

    public final int mode;
    public final PaymentsFragment fragment;

    // Mode 1 runs for 10 seconds, mode 2 for 5 seconds, any other mode for 5 minutes
    public PaymentCountdownTimer(PaymentsFragment fragment, int mode) {
        // Tick interval is 1000 ms for every mode. Mode 0 therefore starts at 300000 ms, shown as
        // "5:00".
        super(mode == 1 ? 10000L : (mode == 2 ? 5000L : 300000L), 1000L);
        this.mode = mode;
        this.fragment = fragment;
    }

    private final void resetTimer() {}

    private final void setTickInterval(long millis) {}

    @Override
    public final void onTick(long millisUntilFinished) {
        // Mode 2 and any other unknown mode share the default branch.
        switch (mode) {
            case 0: {
                // Whole minutes and leftover seconds padded to two digits: 125000 ms gives "2:05".
                String timeText = String.format(
                        "%d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );
                // timerText is shared state in NetworkUtils, so observers of it receive the
                // update, not this fragment's views directly.
                NetworkUtils.timerText.setValue(timeText);
                return;
            }
            case 1:
                break;
            default: {
                // Only seconds past whole minutes are shown: 4300 ms gives 4 seconds minus 0
                // minutes, so "4". Mode 2's 5-second run never reaches a full minute.
                String seconds = String.format(
                        "%d",
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );
                // Html.fromHtml is used, so the text is parsed as HTML, though this fixed phrase
                // has no tags.
                fragment.getBinding().tvRedirection
                        .setText(Html.fromHtml("Redirecting in " + seconds + " seconds", Html.FROM_HTML_MODE_LEGACY));
                break;
            }
        }
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                // Mode 0 only hides the timer view when the countdown ends.
                fragment.setTimerVisible(false);
                return;
            case 1:
                // Mode 1's action runs only on finish, since its ticks are ignored.
                fragment.onTimerFinished();
                return;
            default:
                return;
        }
    }
}
