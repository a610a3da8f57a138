package com.allero.presentation.modules.login;

import java.util.regex.Pattern;

/**
 * Checks the format of one email address: a local part, one @ and a dotted domain, with no
 * spaces. The presenters check for an empty email before this runs.
 */
public class EmailValidator {

  private static final Pattern EMAIL_PATTERN =
      Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

  private final String email;

  public EmailValidator(String email) {
    this.email = email;
  }

  public boolean validate() {
    return email != null && EMAIL_PATTERN.matcher(email.trim()).matches();
  }
}
