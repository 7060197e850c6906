/*
 * Reads an account profile reply and converts it to a UserProfile. login and email are required,
 * so a reply without either fails to parse. Other fields are optional: missing strings become
 * empty strings and a missing subscription type becomes NONE. Each subscription period element
 * becomes a SubscriptionPeriod only when present.
 */
package com.syvitro.kfandroid.data.dto;

import account.SubscriptionPeriod;
import unnamed.UserProfile;

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlProfile extends XmlResponse {

    /**
     * The element text is mapped to an enum constant. When the element is absent the field stays
     * null, which toProfile turns into NONE.
     */
    @Element(name = "subscription_type", required = false)
    private SubscriptionOriginEnum subscriptionType = null;

    @Element(required = false)
    private String name = null;

    @Element
    private String email = "";

    @Element(name = "first_name", required = false)
    private String firstName = null;

    @Element(name = "birthday", required = false)
    private String birthday = null;

    /**
     * Optional boolean flags like this one keep false when their element is missing from the
     * reply.
     */
    @Element(name = "parental_control", required = false)
    private boolean parentalControl = false;

    @Element(name = "subscription_is_recurring", required = false)
    private boolean hasRecurringSubscription = false;

    @Element
    private String login = "";

    @Element(name = "current_subscription", required = false)
    private XmlSubscriptionRenewalState currentSubscription = null;

    @Element(name = "next_subscription", required = false)
    private XmlSubscriptionRenewalState nextSubscription = null;

    @Element(name = "permanent_remote", required = false)
    private boolean hasPermanentRemote = false;

    @Element(name = "extended_catalog", required = false)
    private boolean hasExtendedCatalog = false;

    @Element(name = "show_extended_catalog", required = false)
    private boolean showExtendedCatalog = false;

    /**
     * One subscription period with a product id, start date and end date. All three children are
     * required, so a current or next element that lacks any of them fails the whole reply.
     */
    @Root(strict = false)
    public static final class XmlSubscriptionRenewalState {

        @Element(name = "product_id", required = true)
        private int productId = 0;

        @Element(name = "start_date", required = true)
        private Date startDate = new Date();

        @Element(name = "end_date", required = true)
        private Date endDate = new Date();

        public final Date getEndDate() {
            return this.endDate;
        }

        public final int getProductId() {
            return this.productId;
        }

        public final Date getStartDate() {
            return this.startDate;
        }
    }

    /**
     * The first UserProfile argument is always 0. A null name, first name or birthday becomes "",
     * so UserProfile never receives null for those fields. The current and next periods stay null
     * when their elements were absent; otherwise each is copied field by field into a new
     * SubscriptionPeriod.
     */
    public final UserProfile toProfile() {
        String login = this.login;
        String email = this.email;
        String firstName = this.firstName;
        String firstNameOrEmpty = firstName == null ? "" : firstName;
        String name = this.name;
        String nameOrEmpty = name == null ? "" : name;
        String birthday = this.birthday;
        SubscriptionOriginEnum subscriptionType = this.subscriptionType;
        XmlSubscriptionRenewalState current = this.currentSubscription;
        XmlSubscriptionRenewalState next = this.nextSubscription;
        return new UserProfile(0, login, email, nameOrEmpty, firstNameOrEmpty, birthday == null ? "" : birthday, this.parentalControl, subscriptionType == null ? SubscriptionOriginEnum.NONE : subscriptionType, this.hasRecurringSubscription, current == null ? null : new SubscriptionPeriod(current.getProductId(), current.getStartDate(), current.getEndDate()), next != null ? new SubscriptionPeriod(next.getProductId(), next.getStartDate(), next.getEndDate()) : null, this.hasPermanentRemote, this.hasExtendedCatalog, this.showExtendedCatalog);
    }
}
