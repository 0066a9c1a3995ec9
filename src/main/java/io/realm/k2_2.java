/*
 * Declares realmGet$ and realmSet$ pairs for one entity with many fields. The fields fall into
 * three kinds: plain values (int, double, long, boolean, String and Date), single related entities
 * such as EscapeMoment, CityDetail, Owner, MeetingLocation, Photographer, EscapeSessionPackage and
 * EscapeVoucher, and RealmList collections of PendingInvitation, Session, Friend, AdditionalOrder
 * and EscapeRequestOrders. Each setter takes exactly the type its getter returns.
 */
package io.realm;

import com.veldatix.android.data.local.entity.AdditionalOrder;
import com.veldatix.android.data.local.entity.CityDetail;
import com.veldatix.android.data.local.entity.EscapeMoment;
import com.veldatix.android.data.local.entity.EscapeRequestOrders;
import com.veldatix.android.data.local.entity.EscapeSessionPackage;
import com.veldatix.android.data.local.entity.EscapeVoucher;
import com.veldatix.android.data.local.entity.Friend;
import com.veldatix.android.data.local.entity.MeetingLocation;
import com.veldatix.android.data.local.entity.Owner;
import com.veldatix.android.data.local.entity.PendingInvitation;
import com.veldatix.android.data.local.entity.Photographer;
import com.veldatix.android.data.local.entity.Session;

import java.util.Date;

public interface k2_2 {
    public int realmGet$id();
    public void realmSet$id(int value);
    public EscapeMoment realmGet$escapeMoment();
    public void realmSet$escapeMoment(EscapeMoment value);

    public CityDetail realmGet$city();

    public void realmSet$city(CityDetail value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * date is the only Date field; expiredAt further down is kept as a plain long.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$publicLink();
    public void realmSet$publicLink(String value);
    public String realmGet$qrCodeId();
    public void realmSet$qrCodeId(String value);
    public String realmGet$orderNumber();
    public void realmSet$orderNumber(String value);
    public String realmGet$photoboothName();
    public void realmSet$photoboothName(String value);
    public String realmGet$appPopup();
    public void realmSet$appPopup(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    /**
     * extraPhotoPrice is the only double here; the counts and quotas that follow are ints.
     */
    public double realmGet$extraPhotoPrice();
    public void realmSet$extraPhotoPrice(double value);
    public int realmGet$paxNote();

    public void realmSet$paxNote(int value);
    public int realmGet$photosCount();
    public void realmSet$photosCount(int value);
    public int realmGet$downloadedPhotosCount();
    public void realmSet$downloadedPhotosCount(int value);

    /**
     * Written without public, this member is still public, as every interface method is; the same
     * holds for the status accessors further down.
     */
    public int realmGet$downloadedMainOrderPhotosCount();

    void realmSet$downloadedMainOrderPhotosCount(int downloadedMainOrderPhotosCount);
    public String realmGet$meetingPoint();
    public void realmSet$meetingPoint(String value);

    public String realmGet$coverImage();
    public void realmSet$coverImage(String value);

    public Owner realmGet$owner();

    public void realmSet$owner(Owner value);

    /**
     * The five list fields use RealmList for both getter and setter, typed by the element entity.
     */
    public RealmList<PendingInvitation> realmGet$pendingInvitations();
    public void realmSet$pendingInvitations(RealmList<PendingInvitation> value);

    public RealmList<Session> realmGet$sessions();
    public void realmSet$sessions(RealmList<Session> value);
    public RealmList<Friend> realmGet$friends();
    public void realmSet$friends(RealmList<Friend> value);
    public RealmList<AdditionalOrder> realmGet$additionalOrders();
    public void realmSet$additionalOrders(RealmList<AdditionalOrder> value);
    public RealmList<EscapeRequestOrders> realmGet$requestOrders();
    public void realmSet$requestOrders(RealmList<EscapeRequestOrders> value);
    public MeetingLocation realmGet$meetingLocation();
    public void realmSet$meetingLocation(MeetingLocation value);
    public Photographer realmGet$photographer();
    public void realmSet$photographer(Photographer value);
    public long realmGet$expiredAt();
    public void realmSet$expiredAt(long value);
    public EscapeSessionPackage realmGet$escapeSessionPackage();
    public void realmSet$escapeSessionPackage(EscapeSessionPackage value);
    public int realmGet$basicQuota();
    public void realmSet$basicQuota(int value);
    public int realmGet$bonusQuota();
    public void realmSet$bonusQuota(int value);
    public int realmGet$extraPhotos();
    public void realmSet$extraPhotos(int value);

    String realmGet$requestOrderStatus();

    void realmSet$requestOrderStatus(String requestOrderStatus);

    String realmGet$additionalOrderStatus();

    void realmSet$additionalOrderStatus(String additionalOrderStatus);

    public EscapeVoucher realmGet$escapeVoucher();

    public void realmSet$escapeVoucher(EscapeVoucher value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    /**
     * ignoreExtraPhotoOrderPromos is the only boolean field.
     */
    public boolean realmGet$ignoreExtraPhotoOrderPromos();
    public void realmSet$ignoreExtraPhotoOrderPromos(boolean value);
}
