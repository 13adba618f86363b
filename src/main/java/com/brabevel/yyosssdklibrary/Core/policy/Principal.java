package com.brabevel.yyosssdklibrary.Core.policy;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashSet;
import java.util.Set;

/**
 * Use this class to represent the principals who have or do not have the permission to access
 * the AWS resources associated with the policy statement
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class Principal {

  /**
   * AWS accounts that contain the principals allowed (or denied) access to the resource that is
   * associated with a resource-based policy.
   */
  @JsonProperty("AWS")
  private Set<String> aws;

  /**
   * Jackson fills these private fields directly because field visibility is ANY.
   */
  @JsonProperty("CanonicalUser")
  private Set<String> canonicalUser;

  /**
   * Constructs an empty {@link Principal}.
   */
  public Principal() {}

  /**
   * Constructs a {@link Principal} with a principal representing a set of AWS account IDs.
   */
  public Principal(String awsPrincipal) {
    // A one-element set holding the given account.
    aws = new HashSet<>();
    aws.add(awsPrincipal);
  }

  /**
   * Returns the set of AWS accounts. The returned set is a copy of the internal set.
   */
  public Set<String> aws() {
    // Stays null when unset, so callers can tell "absent" from an empty set.
    if (aws == null) {
      return null;
    }
    // Make a copy of the internal set
    return new HashSet<>(aws);
  }
}
