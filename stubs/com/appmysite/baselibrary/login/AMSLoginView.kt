// Stand-in for the outside base library's login view: an email step, then a password step (signing
// in, or creating a password for a new account) or a one-time-code step; it checks what is typed,
// reports it to its listener and shows the errors it is given.
package com.appmysite.baselibrary.login

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

class AMSLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class Step { EMAIL, PASSWORD, OTP }

    /** Told what the user entered at each step. */
    interface LoginListener {
        fun onEmailEntered(email: String)
        fun onPasswordEntered(email: String, password: String, isNewUser: Boolean)
        fun onOtpEntered(email: String, otp: String)
    }

    /** Whether a known user signs in with a one-time code sent to the email instead of a password. */
    var signInWithOtp = false

    var step = Step.EMAIL
        private set

    private var isNewUser = false
    private var listener: LoginListener? = null

    private val titleView = TextView(context).apply { textSize = 20f }
    val emailField = field("Email", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
    val passwordField = field("Password", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    val otpField = field("One-time code", InputType.TYPE_CLASS_NUMBER)
    private val errorView = TextView(context).apply { setTextColor(Color.rgb(0xC6, 0x28, 0x28)) }
    val actionButton = Button(context).apply { setOnClickListener { submit() } }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        listOf(titleView, emailField, passwordField, otpField, errorView, actionButton).forEach {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        show(Step.EMAIL)
    }

    fun setLoginListener(listener: LoginListener?) {
        this.listener = listener
    }

    /** The email was checked: a new user goes on to create a password, a known one to sign in. */
    fun onEmailVerified(isNew: Boolean) {
        isNewUser = isNew
        show(if (!isNew && signInWithOtp) Step.OTP else Step.PASSWORD)
    }

    /** Shows [message] under the current step's field. */
    fun displayInlineError(message: String) {
        errorView.text = message
        errorView.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Shows [message] on the one-time-code step and clears the code typed. */
    fun displayInvalidOTPError(message: String) {
        show(Step.OTP)
        otpField.text.clear()
        displayInlineError(message)
    }

    private fun show(step: Step) {
        this.step = step
        titleView.text = when {
            step == Step.EMAIL -> "Sign in or create an account"
            step == Step.OTP -> "Enter the code sent to your email"
            isNewUser -> "Create a password"
            else -> "Enter your password"
        }
        actionButton.text = when (step) {
            Step.EMAIL -> "Continue"
            Step.PASSWORD -> if (isNewUser) "Create account" else "Sign in"
            Step.OTP -> "Verify"
        }
        emailField.isEnabled = step == Step.EMAIL
        passwordField.visibility = if (step == Step.PASSWORD) View.VISIBLE else View.GONE
        otpField.visibility = if (step == Step.OTP) View.VISIBLE else View.GONE
        displayInlineError("")
    }

    private fun submit() {
        val email = emailField.text.toString().trim()
        when (step) {
            Step.EMAIL ->
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) listener?.onEmailEntered(email)
                else displayInlineError("Enter a valid email address")
            Step.PASSWORD -> {
                val password = passwordField.text.toString()
                if (password.isEmpty()) displayInlineError("Enter your password")
                else listener?.onPasswordEntered(email, password, isNewUser)
            }
            Step.OTP -> {
                val otp = otpField.text.toString().trim()
                if (otp.isEmpty()) displayInlineError("Enter the code")
                else listener?.onOtpEntered(email, otp)
            }
        }
    }

    private fun field(hint: String, type: Int) = EditText(context).apply {
        this.hint = hint
        inputType = type
        isSingleLine = true
    }
}
