// Stand-in for the outside base library's login view: an email step, then a password or one-time-code step.
package com.appmysite.baselibrary.login

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.*
import android.view.View
import android.widget.*

class AMSLoginView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    enum class Step { EMAIL, PASSWORD, OTP }

    interface LoginListener {
        fun onEmailEntered(email: String)
        fun onPasswordEntered(email: String, password: String, isNewUser: Boolean)
        fun onOtpEntered(email: String, otp: String)
    }

    var signInWithOtp = false
    var step = Step.EMAIL
        private set
    private var isNewUser = false
    private var listener: LoginListener? = null
    private val titleView = TextView(context).apply { textSize = 20f }
    val emailField = field("Email", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
    val passwordField = field("Password", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    val otpField = field("One-time code", InputType.TYPE_CLASS_NUMBER)
    private val errorView = TextView(context).apply { setTextColor(Color.RED) }
    val actionButton = Button(context).apply { setOnClickListener { submit() } }

    init {
        orientation = VERTICAL
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        listOf(titleView, emailField, passwordField, otpField, errorView, actionButton).forEach { addView(it, LayoutParams(-1, -2)) }
        show(Step.EMAIL)
    }

    fun setLoginListener(listener: LoginListener?) {
        this.listener = listener
    }

    fun onEmailVerified(isNew: Boolean) {
        isNewUser = isNew
        show(if (!isNew && signInWithOtp) Step.OTP else Step.PASSWORD)
    }

    fun displayInlineError(message: String) {
        errorView.text = message
        errorView.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }

    fun displayInvalidOTPError(message: String) {
        show(Step.OTP)
        otpField.text.clear()
        displayInlineError(message)
    }

    private fun show(step: Step) {
        this.step = step
        val (title, action) = when {
            step == Step.EMAIL -> "Sign in or create an account" to "Continue"
            step == Step.OTP -> "Enter the code sent to your email" to "Verify"
            isNewUser -> "Create a password" to "Create account"
            else -> "Enter your password" to "Sign in"
        }
        titleView.text = title
        actionButton.text = action
        emailField.isEnabled = step == Step.EMAIL
        passwordField.visibility = if (step == Step.PASSWORD) View.VISIBLE else View.GONE
        otpField.visibility = if (step == Step.OTP) View.VISIBLE else View.GONE
        displayInlineError("")
    }

    private fun submit() {
        val email = emailField.text.toString().trim()
        val password = passwordField.text.toString()
        val otp = otpField.text.toString().trim()
        when {
            step == Step.EMAIL && !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> displayInlineError("Enter a valid email address")
            step == Step.EMAIL -> listener?.onEmailEntered(email)
            step == Step.PASSWORD && password.isEmpty() -> displayInlineError("Enter your password")
            step == Step.PASSWORD -> listener?.onPasswordEntered(email, password, isNewUser)
            otp.isEmpty() -> displayInlineError("Enter the code")
            else -> listener?.onOtpEntered(email, otp)
        }
    }

    private fun field(hint: String, type: Int) = EditText(context).apply {
        this.hint = hint
        inputType = type
        isSingleLine = true
    }
}
